/*
 * Turns user actions such as login, cart changes, checkout steps, searches and purchases into
 * Firebase Analytics events. Each method builds a new Bundle, mostly of string values, and logs it
 * under a fixed event name through the shared FirebaseAnalytics held in
 * FirebaseImplementationManager's companion. Methods with no details pass a null bundle instead.
 * That shared field is lateinit, so FirebaseImplementationManager.createFirebaseAnalytics must run
 * before any method here, or the access throws UninitializedPropertyAccessException. Nothing here
 * keeps state of its own.
 */
package com.kr.components.analytics

import android.os.Bundle
import java.util.ArrayList

/**
 * The class has no fields, so every instance logs to the same shared analytics object and
 * instances are interchangeable.
 */
class FirebaseAnalyticsEvents {

    fun login(type: String) {
        val bundle = Bundle()
        bundle.putString("login", type)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("login", bundle)
    }

    fun openApp() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("app_open", null)
    }


    fun updateApp(appVersion: String) {
        val bundle = Bundle()
        bundle.putString("app_update", appVersion)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("app_update", bundle)
    }

    fun openNotification(notifiType: String) {
        val bundle = Bundle()
        bundle.putString("notification_type", notifiType)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("notification_open", bundle)
    }

    fun receiveNotification() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("notification_receive", null)
    }

    fun shareApp() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("share_app", null)
    }

    fun viewCart(cartValue: String) {
        val bundle = Bundle()
        bundle.putString("cart_value", cartValue)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("view_cart", bundle)
    }

    fun addToWishList(productSku: String, category: String) {
        val bundle = Bundle()
        bundle.putString("item_id", productSku)
        bundle.putString("item_category", category)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("add_to_wishlist", bundle)
    }

    /**
     * The price key carries the cartValue argument, not a per-item price computed here.
     */
    fun removeItemFromCart(itemSku: String, cartValue: String) {
        val bundle = Bundle()
        bundle.putString("item_id", itemSku)
        bundle.putString("price", cartValue)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("remove_from_cart", bundle)
    }

    fun signup() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("sign_up", null)
    }


    fun beginCheckout(couponCode: String) {
        val bundle = Bundle()
        bundle.putString("coupon_code", couponCode)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("begin_checkout", bundle)
    }




    /**
     * Every parameter defaults to an empty string, so each call writes all four keys: a call
     * passing only stepNumber = "2" still sends cart_value, error_type and payment_method, each
     * holding an empty string.
     */
    fun checkOutProgress(
        stepNumber: String = "",
        cartValue: String = "",
        errorType: String = "",
        paymentMethod: String = "",
    ) {


        val bundle = Bundle()
        bundle.putString("step_number", stepNumber)
        bundle.putString("cart_value", cartValue)
        bundle.putString("error_type", errorType)
        bundle.putString("payment_method", paymentMethod)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("checkout_progress", bundle)
    }


    /**
     * As in checkOutProgress, omitted arguments still put their keys, so all five component keys
     * plus count are always present in the event.
     */
    fun onClickComponent(
        componentName: String = "",
        componentType: String = "",
        uid: String = "",
        url: String = "",
        pageName: String = "",
    ) {
        val bundle = Bundle()
        bundle.putString("component_name", componentName)
        bundle.putString("component_type", componentType)
        bundle.putString("uid", uid)
        bundle.putString("url", url)
        bundle.putString("page_name", pageName)
        // The count is always the string "1", so each logged click stands for exactly one click.
        bundle.putString("count", "1")
        FirebaseImplementationManager.firebaseAnalytics.logEvent("gtm_click", bundle)
    }

    fun selectItem(itemID: String, itemName: String, itemBrand: String, price: String) {
        val bundle = Bundle()
        bundle.putString("item_id", itemID)
        bundle.putString("item_name", itemName)
        bundle.putString("item_brand", itemBrand)
        bundle.putString("price", price)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("select_item", bundle)
    }

    /**
     * Unlike the other methods, the event name is not fixed here; it comes from the AddToCartFrom
     * value the caller passes.
     */
    fun addToCart(sku: String, qty: Float, type: AddToCartFrom, category: String) {
        val bundle = Bundle()
        // The quantity is stored as a float, not a string, so a qty of 2f arrives as a numeric
        // parameter.
        bundle.putFloat("quantity", qty)
        bundle.putString("item_id", sku)
        bundle.putString("item_category", category)
        // Every branch sends the same bundle and differs only in the event name taken from the
        // enum, so AddToCartFrom.List logs "add_to_cart_from_item_list" with identical parameters.
        when (type) {
            AddToCartFrom.Normal -> FirebaseImplementationManager.firebaseAnalytics.logEvent(
                AddToCartFrom.Normal.type,
                bundle
            )
            AddToCartFrom.Search -> FirebaseImplementationManager.firebaseAnalytics.logEvent(
                AddToCartFrom.Search.type,
                bundle
            )
            AddToCartFrom.List -> FirebaseImplementationManager.firebaseAnalytics.logEvent(
                AddToCartFrom.List.type,
                bundle
            )
            AddToCartFrom.Page -> FirebaseImplementationManager.firebaseAnalytics.logEvent(
                AddToCartFrom.Page.type,
                bundle
            )
        }
    }

    fun searchItem(sku: String, productName: String, searchTerm: String, searchType: String) {
        val bundle = Bundle()
        bundle.putString("item_name", productName)
        bundle.putString("item_id", sku)
        bundle.putString("search_term", searchTerm)
        bundle.putString("search_type", searchType)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("search", bundle)
    }

    /**
     * The skus list is stored whole under item_ids as a string array list, so one event carries
     * every result id instead of one event per item.
     */
    fun viewSearchResults(skus: ArrayList<String>, searchQuery: String) {
        val bundle = Bundle()
        bundle.putString("search_term", searchQuery)
        bundle.putStringArrayList("item_ids", skus)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("view_search_results", bundle)
    }

    fun editToCart(sku: String, editType: String) {
        val bundle = Bundle()
        bundle.putString("item_id", sku)
        bundle.putString("edit_type", editType)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("edit_to_cart", bundle)
    }

    fun openChat() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("openChat", null)
    }

    fun clickBanner(bannerId: String) {
        val bundle = Bundle()
        bundle.putString("bannerId", bannerId)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("click_banner", bundle)
    }

    fun useCoupon(couponId: String) {
        val bundle = Bundle()
        bundle.putString("couponId", couponId)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("use_coupon", bundle)
    }


    fun paymentMethod(payment_method: String) {
        val bundle = Bundle()
        bundle.putString("payment_method", payment_method)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("payment_method", bundle)
    }

    fun callUs() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("call_us", null)
    }

    fun viewProductList(categoryName: String, categoryId: String) {
        val bundle = Bundle()
        bundle.putString("item_list_name", categoryName)
        bundle.putString("item_list_id", categoryId)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    fun viewProductDetails(itemSku: String, brand: String, productCategory: String) {
        val bundle = Bundle()
        bundle.putString("item_id", itemSku)
        bundle.putString("brand", brand)
        bundle.putString("product_category", productCategory)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("view_item", bundle)
    }

    fun viewCategory(categoryName: String) {
        val bundle = Bundle()
        bundle.putString("category_name", categoryName)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("category", bundle)
    }


    fun selectPromotions(itemName: String, itemSku: String) {
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        bundle.putString("item_id", itemSku)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    /**
     * The total is written twice: as the revenue string and as the float value.
     */
    fun purchaseInfo(order_number: String, total: String, tax: String, shipping: String) {
        val bundle = Bundle()
        bundle.putString("transaction_id", order_number)
        bundle.putString("revenue", total)
        // toFloat throws NumberFormatException when total is not a plain number, so for "12,50"
        // the exception escapes and no purchase event is logged, while "12.50" gives 12.5f.
        bundle.putFloat("value", total.toFloat())
        bundle.putString("tax", tax)
        bundle.putString("shipping", shipping)
        // The currency is always "SAR", whatever order is passed in.
        bundle.putString("currency", "SAR")
        FirebaseImplementationManager.firebaseAnalytics.logEvent("purchase", bundle)
    }

    /**
     * Null arguments are replaced with empty strings, so all three keys are present even when no
     * HTTP response exists, for example status null becomes "".
     */
    fun buyingProcess(httpCode: String?, status: String?, errorMassage: String?) {
        val bundle = Bundle()
        bundle.putString("http_code", httpCode ?: "")
        bundle.putString("status", status ?: "")
        bundle.putString("error_message", errorMassage ?: "")
        FirebaseImplementationManager.firebaseAnalytics.logEvent("buying_process", bundle)
    }

    fun deleteAccount() {
        FirebaseImplementationManager.firebaseAnalytics.logEvent("delete_account", null)
    }

    fun screenName(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        FirebaseImplementationManager.firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Each constant's type string is the event name addToCart logs, so adding a constant also
     * requires a new branch in that when.
     */
    enum class AddToCartFrom(val type: String) {
        Normal("add_to_cart"), Search("add_to_cart_from_search"), List("add_to_cart_from_item_list"), Page(
            "add_to_cart_from_page"
        );
    }
}
