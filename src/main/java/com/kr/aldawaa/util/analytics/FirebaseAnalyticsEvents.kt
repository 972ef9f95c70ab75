/*
 * Sends user-activity events to Firebase Analytics. Each method packs its arguments into an
 * Android Bundle under fixed keys and passes that Bundle to logEvent with a fixed event name, or
 * passes null when there is nothing to attach. The class keeps no state of its own. Every call
 * goes through the shared AlDawaaApplication.firebaseAnalytics instance, so that instance must be
 * set up before any method runs. Only addToCart picks its event name at run time, from the
 * AddToCartFrom constant passed in, and only purchaseInfo can fail on its input.
 */
package com.kr.aldawaa.util.analytics

import android.os.Bundle
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.util.ArrayList

/**
 * Methods can be called on any instance and in any order, since none of them reads or writes a
 * field.
 */
class FirebaseAnalyticsEvents {

    fun login(type: String) {

        // The login type is stored under the key "login", which is also the event name.
        val analytics = Bundle().apply {
            putString("login", type)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("login", analytics)

    }

    fun openApp() {
        AlDawaaApplication.firebaseAnalytics.logEvent("app_open", null)
    }

    fun updateApp() {
        AlDawaaApplication.firebaseAnalytics.logEvent("app_update", null)
    }

    fun openNotification() {
        AlDawaaApplication.firebaseAnalytics.logEvent("notification_open", null)
    }

    fun receiveNotification() {
        AlDawaaApplication.firebaseAnalytics.logEvent("notification_receive", null)
    }

    fun shareApp() {
        AlDawaaApplication.firebaseAnalytics.logEvent("share_app", null)
    }

    fun viewCart() {
        AlDawaaApplication.firebaseAnalytics.logEvent("view_cart", null)
    }

    fun addToWishList(productSku: String) {

        val analytics = Bundle().apply {
            putString("item_id", productSku)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("add_to_wishlist", analytics)

    }

    fun removeItemFromCart(itemSku: String) {

        val analytics = Bundle().apply {
            putString("item_id", itemSku)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("remove_from_cart", analytics)

    }

    fun signup() {
        AlDawaaApplication.firebaseAnalytics.logEvent("sign_up", null)
    }

    fun beginCheckout() {
        AlDawaaApplication.firebaseAnalytics.logEvent("begin_checkout", null)
    }

    /**
     * Logs an add-to-cart event whose name depends on where the item was added from.
     */
    fun addToCart(
        sku: String,
        qty: Float,
        type: AddToCartFrom,
        skuList: ArrayList<String>? = arrayListOf(),
    ) {

        // Quantity is added first so it is present whichever branch runs below; e.g. qty 2f with
        // Search and skuList ["A", "B"] logs "add_to_cart_from_search" with quantity 2.0 and
        // item_id set to that list.
        val analytics = Bundle().apply {
            putFloat("quantity", qty)
        }


        when (type) {

            AddToCartFrom.Normal -> {
                analytics.putString("item_id", sku)
                AlDawaaApplication.firebaseAnalytics.logEvent(
                    AddToCartFrom.Normal.type, analytics
                )
            }

            AddToCartFrom.Search -> {
                // In this branch sku is ignored and item_id holds a string list rather than a
                // single string; a null skuList is passed on as it is.
                analytics.putStringArrayList("item_id", skuList)
                AlDawaaApplication.firebaseAnalytics.logEvent(
                    AddToCartFrom.Search.type, analytics
                )
            }

            AddToCartFrom.List -> {
                analytics.putString("item_id", sku)
                AlDawaaApplication.firebaseAnalytics.logEvent(
                    AddToCartFrom.List.type, analytics
                )
            }
        }


    }

    fun searchItem(skus: ArrayList<String>, productName: String) {

        val analytics = Bundle().apply {
            putString("item_name", productName)
            putStringArrayList("item_id", skus)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("search", analytics)

    }

    fun viewSearchResults(skus: ArrayList<String>, searchQuery: String) {

        val analytics = Bundle().apply {
            putString("search_term", searchQuery)
            // The key here is "item_ids", unlike the "item_id" used by the other events, so anyone
            // reading this event's ids must look under that name.
            putStringArrayList("item_ids", skus)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("view_search_results", analytics)

    }

    fun editToCart(sku: String) {

        val analytics = Bundle().apply {
            putString("item_id", sku)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("edit_to_cart", analytics)

    }

    fun viewProductList(categoryName: String, categoryId: String) {

        val analytics = Bundle().apply {
            putString("item_list_name", categoryName)
            putString("item_list_id", categoryId)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("view_item_list", analytics)

    }

    fun viewProductDetails(itemSku: String) {

        val analytics = Bundle().apply {
            putString("item_id", itemSku)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("view_item", analytics)

    }

    fun viewCategory(categoryName: String) {

        val analytics = Bundle().apply {
            putString("category_name", categoryName)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("category", analytics)

    }

    fun selectPromotions(itemName: String, itemSku: String) {

        val analytics = Bundle().apply {
            putString("item_name", itemName)
            putString("item_id", itemSku)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("view_promotion", analytics)

    }

    fun purchaseInfo(order_number: String, total: String, tax: String, shipping: String) {

        val analytics = Bundle().apply {
            putString("transaction_id", order_number)
            putString("Revenue", total)
            // toFloat throws NumberFormatException when total is not a plain number, and then no
            // purchase event is logged; for "150.50", value is 150.5f while Revenue keeps the
            // original string.
            putFloat("value", total.toFloat())
            putString("tax", tax)
            putString("shipping", shipping)
            // Currency is fixed to "SAR"; no argument changes it.
            putString("currency", "SAR")
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("purchase", analytics)
    }

    fun purchasePerItem(order_number: String, item: CartTotalResponse.Item) {

        val analytics = Bundle().apply {
            putString("transaction_id", order_number)
            // Each item field is sent as its toString text, while value repeats basePrice as a
            // number.
            putString("Name", item.name)
            putString("SKU", item.itemId.toString())
            putString("Qty", item.qty.toString())
            putString("Price", item.basePrice.toString())
            putDouble("value", item.basePrice)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("purchase_per_item", analytics)

    }

    fun deleteAccount() {
        AlDawaaApplication.firebaseAnalytics.logEvent("delete_account", null)
    }


    fun screenName(screenName: String) {

        val analytics = Bundle().apply {
            // SCREEN_NAME is the top-level constant "screen_name" in the same package.
            putString(SCREEN_NAME, screenName)
        }
        AlDawaaApplication.firebaseAnalytics.logEvent("screen_view", analytics)

    }

    /**
     * Each constant carries the event name that addToCart logs for it, so changing a type string
     * changes the event name that is sent.
     */
    enum class AddToCartFrom(val type: String) {
        Normal("add_to_cart"),
        Search("add_to_cart_from_search"),
        List("add_to_cart_from_item_list")
    }
}
