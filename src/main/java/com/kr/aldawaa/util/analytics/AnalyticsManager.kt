/*
 * Fans each analytics event out to two trackers: the injected AdjustEvents and a
 * FirebaseAnalyticsEvents instance created here. Methods that use both call Adjust first, then
 * Firebase. Firebase often receives only the SKU or another subset of the arguments. Some events
 * go to Firebase alone (app update, notifications, screen names, search item clicks, cart edits
 * and per-item purchases), and many go to Adjust alone. The class keeps no state of its own beyond
 * the two tracker references.
 */
package com.kr.aldawaa.util.analytics

import com.kr.aldawaa.models.SearshAlgoliaResponseModel
import com.kr.aldawaa.screen.cart.CartTotalResponse

import javax.inject.Inject

/**
 * adjust is a var, so the Adjust tracker can be replaced after injection. firebase is created at
 * construction rather than injected.
 */
class AnalyticsManager @Inject constructor(var adjust: AdjustEvents) {

    val firebase: FirebaseAnalyticsEvents = FirebaseAnalyticsEvents()

    fun loginEvent(type:String) {
        adjust.login(type)
        firebase.login(type)
    }

    /**
     * Only Adjust receives the version and loading time; Firebase records the open without them.
     */
    fun openAppEvent(appVersion: String, loadingTime: String) {
        adjust.openApp(appVersion, loadingTime)
        firebase.openApp()
    }

    fun updateAppEvent() {
        firebase.updateApp()
    }

    fun openNotification() {
        firebase.openNotification()
    }

    fun receiveNotification() {
        firebase.receiveNotification()
    }

    fun screenName(screenName: String) {
        firebase.screenName(screenName)
    }

    fun share(type:String) {
        adjust.share(type)
        firebase.shareApp()
    }

    fun viewCartEvent() {
        adjust.viewCart()
        firebase.viewCart()
    }

    fun addToWishListEvent(product_url:String, product_sku:String, product_name:String, product_price:String, brand:String, product_category:String, product_subcategory:String) {
        adjust.addToWishList(product_url, product_sku, product_name, product_price, brand, product_category, product_subcategory)
        firebase.addToWishList(product_sku)
    }

    fun removeItemFromCartEvent(product_url:String, product_sku:String, product_name:String, product_price:String, brand:String, product_category:String, product_subcategory:String) {
        adjust.removeItemFromCart(product_url, product_sku, product_name, product_price, brand, product_category, product_subcategory)
        firebase.removeItemFromCart(product_sku)
    }

    fun signupEvent() {
        adjust.signUp()
        firebase.signup()
    }

    fun beginCheckout() {
        adjust.beginCheckout()
        firebase.beginCheckout()
    }

    /**
     * Adjust gets the product descriptors. Quantity, source screen and skuList reach only
     * Firebase.
     */
    fun addToCart(product_url:String, product_sku:String, product_name:String, product_price:String, brand:String, product_category:String, product_subcategory:String, qty: Float, comingFrom: FirebaseAnalyticsEvents.AddToCartFrom, skuList: ArrayList<String>?) {
        adjust.addToCart(product_url, product_sku, product_name, product_price, brand, product_category, product_subcategory)
        firebase.addToCart(product_sku, qty, comingFrom, skuList)
    }

    fun viewSearchResults(
        skusBaseObject: List<SearshAlgoliaResponseModel>,
        searchQuery: String
    ) {
        // Builds a list of each result's first SKU for Firebase. For results whose skuLists are
        // ["A","B"], null, [] and [null], the list becomes ["A", ""]: null and empty lists are
        // skipped, and a null first entry becomes an empty string.
        val list = ArrayList<String>()
        skusBaseObject.forEach { item ->
            item.skuList?.let {

                if (it.isNotEmpty()) {
                    val sku = it[0] ?: ""
                    list.add(sku)
                }

            }
        }



        // Adjust receives only the query, not the collected SKUs.
        adjust.viewSearchResults(searchQuery)
        firebase.viewSearchResults(list, searchQuery)
    }

    fun searchItemClickEvent(
        skus: java.util.ArrayList<String>,
        productName: String
    ) {
        firebase.searchItem(skus, productName)
    }

    fun editToCart(sku: String) {
        firebase.editToCart(sku)
    }


    fun viewProductList(category:String, subcategory:String, category_id:String) {
        adjust.viewProductList(category, subcategory, category_id)
        firebase.viewProductList(category, category_id)
    }

    /**
     * Adjust gets the order number and total, while tax and shipping go only to Firebase. Per-item
     * events are sent separately through purchasePerItem.
     */
    fun purchasePerTransaction(order_number:String, total:String, tax:String, shipping:String) {
        adjust.purchase(order_number, total)
        firebase.purchaseInfo(order_number, total, tax, shipping)
    }

    /**
     * A null list sends nothing. Otherwise Firebase gets one event per item, each tagged with the
     * same order number, and Adjust is not called.
     */
    fun purchasePerItem(order_number: String, items: List<CartTotalResponse.Item>?) {
        items?.let {
            // The loop variable shadows the let lambda's it, which holds the same list.
            for (it in items) {
                firebase.purchasePerItem(order_number, it)
            }
        }
    }

    fun viewProductDetails(product_url:String, product_sku:String, product_name:String, product_price:String, brand:String, product_category:String, product_subcategory:String) {
        adjust.viewProductDetails(product_url, product_sku, product_name, product_price, brand, product_category, product_subcategory)
        firebase.viewProductDetails(product_sku)
    }

    /**
     * Firebase receives only the category name; subcategory and id go only to Adjust.
     */
    fun viewCategory(category:String, subcategory:String, category_id:String) {
        adjust.viewCategory(category, subcategory, category_id)
        firebase.viewCategory(category)
    }

    /**
     * The offer text goes only to Adjust. Firebase gets the product name and the SKU, in that
     * order.
     */
    fun selectPromotion(product_url:String, product_sku:String, product_name:String, product_price:String, brand:String, product_category:String, product_subcategory:String, offerText:String) {
        adjust.selectPromotion(product_url, product_sku, product_name, product_price, brand, product_category, product_subcategory, offerText)
        firebase.selectPromotions(product_name, product_sku)
    }

    /**
     * Only Adjust tracks promotion views; no Firebase event is sent.
     */
    fun viewPromotion() {
        adjust.viewPromotions()
    }

    fun deleteAccount() {
        adjust.deleteAccount()
        firebase.deleteAccount()
    }

    /**
     * This method and every one after it forwards to Adjust alone.
     */
    fun clickOnMagazineEvent() {
        adjust.clickOnMagazine()
    }

    fun openChat() {
        adjust.openChat()
    }

    /**
     * The position is passed through as given, with no range check here.
     */
    fun handleFirstSlider(position: Int) {
        adjust.handleFirstSlider(position)
    }

    fun handleSecondSlider(position: Int) {
        adjust.handleSecondSlider(position)
    }

    fun handleThirdSlider(position: Int) {
        adjust.handleThirdSlider(position)
    }

    fun callUs() {
        adjust.callUs()
    }

    /**
     * All five values are forwarded as strings, unchanged.
     */
    fun firstSale(
        value: String,
        shipping_city: String,
        order_type: String,
        payment_method: String,
        pharmacy_number: String
    ) {
        adjust.firstSale(value, shipping_city, order_type, payment_method, pharmacy_number)
    }

    fun selectProductFromCategory(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {
        adjust.selectProductFromCategory(product_url, product_id, product_name, product_price, brand, product_category, product_subcategory)
    }

    fun singleEffectStartNow() {
        adjust.singleEffectStartNow()
    }

    fun removeAllCartItems() {
        adjust.removeAllCartItems()
    }

    fun prescription(type: String) {
        adjust.prescription(type)
    }

    fun removeItemDueToUnavailable(
        shippingCity: String,
        product_id: String,
        product_name: String
    ) {
        adjust.removeItemDueToUnavailable(shippingCity, product_id, product_name)
    }

    fun paymentMethod(payment_method: String) {
        adjust.paymentMethod(payment_method)
    }

    fun shippingMethod(selectedWay: String) {
        adjust.shippingMethod(selectedWay)
    }

    fun useCoupon(couponId: String) {
        adjust.useCoupon(couponId)
    }

    fun useArbahi(value: String) {
        adjust.useArbahi(value)
    }

    fun useQitaf(value: String) {
        adjust.useQitaf(value)
    }

    fun tryMeFace() {
        adjust.tryMeFace()
    }

    fun tryMeEye() {
        adjust.tryMeEye()
    }

    fun tryMeLip() {
        adjust.tryMeLip()
    }

    fun tryMeHair() {
        adjust.tryMeHair()
    }

    fun SkinAnalysisAddToCart() {
        adjust.SkinAnalysisAddToCart()
    }

    fun tyrMeAddToCart() {
        adjust.tyrMeAddToCart()
    }

    fun singleEffectAddToCart() {
        adjust.singleEffectAddToCart()
    }




}
