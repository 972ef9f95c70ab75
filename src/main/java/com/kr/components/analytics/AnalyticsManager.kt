/*
 * Fans app analytics events out to up to three trackers: a Firebase wrapper, an Emarsys wrapper
 * built on a shared EmarsysManager, and an injected Adjust wrapper. Each public method passes its
 * arguments, often only some of them, to the trackers defined for that event, Firebase first and
 * then Emarsys. Most Emarsys calls are gated by a Compose MutableState flag. isUserLogin keeps
 * that flag in step with the stored auth type from a background coroutine. The flag starts false
 * and turns true only once the preference flow emits the USER type name, so Emarsys events fired
 * before then are dropped, not queued.
 */
package com.kr.components.analytics

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.components.util.emarsys.EmarsysManager
import com.kr.prefrencedatastore.UserPreference
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONObject
import androidx.compose.runtime.mutableStateOf
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One injected instance owns its own Firebase and Emarsys wrappers, and each instance starts its
 * own login-state collector through isUserLogin during construction.
 */
class AnalyticsManager
@Inject
constructor(
    var adjust: AdjustEvents,
    val userSharedPreferences: UserPreference,
) {
    // Created directly in the class body, so each AnalyticsManager has its own Firebase wrapper.
    val firebase = FirebaseAnalyticsEvents()
    // Shared by emarsys below and passed into most of its event methods, so those calls all go
    // through this one manager instance.
    val emarsysManager = EmarsysManager()
    // Takes emarsysManager and the preferences, so it must stay declared after emarsysManager,
    // because Kotlin runs property initializers from top to bottom.
    val emarsys = EmarsysEvents(emarsysManager, userSharedPreferences)

    // Forwards a notification event and its optional JSON payload to Emarsys only, and only while
    // the login flag is true; a null payload is passed on as it is.
    fun emarsysNotifcationEvent(eventName: String, payload: JSONObject?) {
        // Reading isLoginUser here works even though it is declared below: all property
        // initializers finish during construction, before any method can be called.
        if (isLoginUser.value) {
            emarsys.emarsysNotifcationEvent(eventName, payload)
        }
    }

    // Emarsys events are only sent while this is true
    private val isLoginUser: MutableState<Boolean> = isUserLogin(userSharedPreferences)

    // Firebase always receives the login and its type; Emarsys gets a login without arguments only
    // if the flag is already true, so a login tracked before the preference flow reports USER
    // reaches Firebase alone.
    fun loginEvent(type: String) {
        Log.v("userTypeEVENT", "events->" + isLoginUser.value)
        firebase.login(type)
        if (isLoginUser.value) {
            emarsys.login()
        }
    }

    // Firebase's openApp takes no arguments; appVersion and loadingTime go only to Emarsys,
    // together with the shared manager.
    fun openAppEvent(appVersion: String, loadingTime: String) {
        Log.v("usertypeopenapp", "userType is " + isLoginUser.value)
        firebase.openApp()
        if (isLoginUser.value) {
            emarsys.openApp(appVersion, loadingTime, emarsysManager)
        }
    }

    fun updateAppEvent(appVersion: String) {
        firebase.updateApp(appVersion)
        if (isLoginUser.value) {
            emarsys.updateApp()
        }
    }

    fun openNotification(notifiType: String) {
        firebase.openNotification(notifiType)
        if (isLoginUser.value) {
            emarsys.openNotification()
        }
    }

    fun receiveNotification() {
        firebase.receiveNotification()
        if (isLoginUser.value) {
            emarsys.receiveNotification()
        }
    }

    fun screenName(screenName: String) {
        firebase.screenName(screenName)
        if (isLoginUser.value) {
            emarsys.screenName(screenName)
        }
    }

    fun share(type: String) {
        firebase.shareApp()
        if (isLoginUser.value) {
            emarsys.shareApp(emarsysManager)
        }
    }

    // cartValue reaches Firebase only; on the Emarsys side only the shared manager is passed.
    fun viewCartEvent(cartValue: String) {
        firebase.viewCart(cartValue)
        if (isLoginUser.value) {
            emarsys.viewCart(emarsysManager)
        }
    }

    // Of the seven product fields, Firebase receives only the SKU and category; the full set goes
    // to Emarsys.
    fun addToWishListEvent(
        product_url: String,
        product_sku: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
    ) {
        firebase.addToWishList(product_sku, product_category)
        if (isLoginUser.value) {
            emarsys.addToWishList(
                product_url,
                product_sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                emarsysManager
            )
        }
    }


    // cartValue goes only to Firebase, alongside the SKU; Emarsys gets the seven product fields
    // but not the cart value.
    fun removeItemFromCartEvent(
        product_url: String,
        product_sku: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        cartValue: String
    ) {
        firebase.removeItemFromCart(product_sku, cartValue)
        if (isLoginUser.value) {
            emarsys.removeItemFromCart(
                product_url,
                product_sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                emarsysManager
            )
        }
    }

    // Unlike the other Emarsys events, signup is sent without checking the login flag, so it
    // reaches Emarsys even while the flag is false.
    fun signupEvent(signUpMethod: String) {
        firebase.signup()
        emarsys.signup(emarsysManager)
    }

    fun beginCheckout(couponCode: String) {
        firebase.beginCheckout(couponCode)
        if (isLoginUser.value) {
            emarsys.beginCheckout(emarsysManager)
        }
    }

    // Every argument defaults to an empty string, so callers name only the fields for their step;
    // checkOutProgress(stepNumber = "2") sends "2" plus three empty strings to Firebase, and
    // Emarsys receives only paymentMethod.
    fun checkOutProgress(
        stepNumber: String = "",
        cartValue: String = "",
        errorType: String = "",
        paymentMethod: String = ""
    ) {
        firebase.checkOutProgress(
            stepNumber,
            cartValue,
            errorType,
            paymentMethod
        )
        if (isLoginUser.value) {
            emarsys.checkoutProgress(emarsysManager, paymentMethod)
        }
    }

    // Firebase-only event; the same five values are also written to the verbose log under the tag
    // onClickComponentEvent.
    fun onClickComponentEvent(
        componentName: String = "",
        componentType: String = "",
        uid: String = "",
        url: String = "",
        pageName: String = ""
    ) {
        firebase.onClickComponent(componentName, componentType, uid, url, pageName)
        Log.v(
            "onClickComponentEvent",
            "componentName=$componentName,componentType=$componentType,uid=$uid,url=$url,pageName=$pageName"
        )
    }

    // Firebase-only as well, logged as one comma-joined line, for example item 42 named Name by
    // Brand at 10.5 becomes "42,Name,Brand,10.5".
    fun selectItem(itemID: String, itemName: String, itemBrand: String, price: String) {
        firebase.selectItem(itemID, itemName, itemBrand, price)
        Log.v("selectItemEvent", "$itemID,$itemName,$itemBrand,$price")
    }

    fun addToCart(
        product_url: String,
        product_sku: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        qty: Float,
        comingFrom: FirebaseAnalyticsEvents.AddToCartFrom
    ) {
        // Firebase gets SKU, quantity, origin and category; Emarsys additionally gets URL, name,
        // price, brand and subcategory, plus the same origin value.
        firebase.addToCart(product_sku, qty, comingFrom, product_category)
        if (isLoginUser.value) {
            Log.v("ADD_TO_CART_Emarsys", "UserLogin")
            emarsys.addToCart(
                product_url,
                product_sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                qty,
                emarsysManager,
                comingFrom
            )
        }
    }


    // The search type goes to Firebase only; Emarsys receives the term and SKU, with the term
    // first.
    fun searchItemClickEvent(sku: String, productName: String, search_term: String, searhType: String) {
        firebase.searchItem(sku, productName, search_term, searhType)
        if (isLoginUser.value) {
            emarsys.searchItem(search_term, sku, emarsysManager)
        }
    }

    fun searchViewItems(search_term: String, ids: ArrayList<String>) {
        firebase.viewSearchResults(ids, search_term)
        if (isLoginUser.value) {
            // Emarsys gets the IDs as one string built by ArrayList.toString, so ["a1", "b2"]
            // arrives as "[a1, b2]", while Firebase receives the list itself.
            emarsys.searchViewItems(search_term, emarsysManager, ids.toString())
        }
    }

    fun editToCart(
        sku: String,
        product_url: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        editType: String
    ) {
        firebase.editToCart(sku, editType)
        if (isLoginUser.value) {
            emarsys.editCart(
                product_url,
                sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                emarsysManager
            )
        }
    }

    // category_id goes to both trackers, while subcategory goes only to Emarsys.
    fun viewProductList(category: String, subcategory: String, category_id: String) {
        firebase.viewProductList(category, category_id)
        if (isLoginUser.value) {
            emarsys.viewProductList(category, subcategory, category_id, emarsysManager)
        }
    }

    // Firebase-only; the three nullable values are passed on unchanged, nulls included.
    fun buyingProcess(httpCode: String?, status: String?, errorMassage: String?) {
        firebase.buyingProcess(httpCode, status, errorMassage)
    }

    // The same four order figures go to both trackers as strings, in the same order.
    fun purchasePerTransaction(order_number: String, total: String, tax: String, shipping: String) {
        firebase.purchaseInfo(order_number, total, tax, shipping)
        if (isLoginUser.value) {
            emarsys.purchaseInfo(order_number, total, tax, shipping, emarsysManager)
        }
    }

    fun viewProductDetails(
        product_url: String,
        product_sku: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {
        firebase.viewProductDetails(product_sku, brand, product_category)
        if (isLoginUser.value) {
            emarsys.viewProduct(
                product_url,
                product_sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                emarsysManager
            )
        }
    }

    // Firebase receives only the category name; Emarsys gets category, subcategory and ID without
    // the shared manager.
    fun viewCategory(category: String, subcategory: String, category_id: String) {
        firebase.viewCategory(category)
        if (isLoginUser.value) {
            emarsys.viewCategory(category, subcategory, category_id)
        }
    }

    fun selectPromotion(
        product_url: String,
        product_sku: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        offerText: String
    ) {
        firebase.selectPromotions(product_name, product_sku)
        if (isLoginUser.value) {
            emarsys.selectPromotions(
                product_url,
                product_sku,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                offerText,
                emarsysManager
            )
        }
    }

    // Emarsys-only and without arguments, so while the flag is false this call does nothing at
    // all.
    fun viewPromotion() {
        if (isLoginUser.value) {
            emarsys.viewPromotion(emarsysManager)
        }
    }

    fun deleteAccount() {
        firebase.deleteAccount()
        if (isLoginUser.value) {
            emarsys.deleteAccount(emarsysManager)
        }
    }

    // Uses the EmarsysManager passed by the caller, which shadows the emarsysManager field, so the
    // event goes through whatever manager the caller supplies.
    fun clickOnMagazineEvent(emarsysManager: EmarsysManager) {
        if (isLoginUser.value) {
            emarsys.clickOnMagazine(emarsysManager)
        }
    }

    fun openChat() {
        firebase.openChat()
        if (isLoginUser.value) {
            emarsys.usedChat(emarsysManager)
        }
    }

    // The three slider handlers only forward the position to Adjust; neither Firebase nor the
    // login flag is involved.
    fun handleFirstSlider(position: Int) {
        adjust.handleFirstSlider(position)
    }

    fun handleSecondSlider(position: Int) {
        adjust.handleSecondSlider(position)
    }

    fun handleThirdSlider(position: Int) {
        adjust.handleThirdSlider(position)
    }

    fun clickOnBanner(url: String, adjustToken: String = "") {
        firebase.clickBanner(url)
        if (isLoginUser.value) {
            emarsys.clickOnBanner(url, emarsysManager)
        }
    }

    fun callUs() {
        firebase.callUs()
        if (isLoginUser.value) {
            emarsys.callUs(emarsysManager)
        }
    }

    // Also uses the caller's EmarsysManager parameter in place of the field; Adjust receives the
    // sale data whatever the flag holds, Emarsys only while it is true.
    fun firstSale(
        value: String,
        shipping_city: String,
        order_type: String,
        payment_method: String,
        pharmacy_number: String,
        emarsysManager: EmarsysManager
    ) {
        adjust.firstSale(value, shipping_city, order_type, payment_method, pharmacy_number)
        if (isLoginUser.value) {
            emarsys.firstSale(
                value,
                shipping_city,
                order_type,
                payment_method,
                pharmacy_number,
                emarsysManager
            )
        }
    }

    // From here through storeFinder, events go to Emarsys only, except paymentMethod and
    // useCoupon, which also go to Firebase, and useQitaf, which also goes to Adjust.
    fun openCategoryLandPage(name: String, cate_id: String, page_id: String) {
        if (isLoginUser.value) {
            emarsys.openCategoryLandPage(name, cate_id, page_id, emarsysManager)
        }
    }

    fun openMarketingLandPage(name: String, page_name: String, page_id: String) {
        if (isLoginUser.value) {
            emarsys.openMarketingLandPage(name, page_name, page_id, emarsysManager)
        }
    }

    fun qrReader(search_term: String) {
        if (isLoginUser.value) {
            emarsys.qrReader(search_term, emarsysManager)
        }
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
        if (isLoginUser.value) {
            emarsys.selectProductFromCategory(
                product_url,
                product_id,
                product_name,
                product_price,
                brand,
                product_category,
                product_subcategory,
                emarsysManager
            )
        }
    }

    fun removeAllCartItems() {
        if (isLoginUser.value) {
            emarsys.removeAllItesFromCart(emarsysManager)
        }
    }

    fun prescription(type: String) {
        if (isLoginUser.value) {
            emarsys.prescription(type, emarsysManager)
        }
    }

    // Only the product id and name are forwarded to Emarsys.
    fun removeItemDueToUnavailable(shippingCity: String, product_id: String, product_name: String) {
        if (isLoginUser.value) {
            emarsys.removeItemDueToUnavailability(
                product_id,
                product_name
            )
        }
    }

    fun paymentMethod(payment_method: String) {
        firebase.paymentMethod(payment_method)
        if (isLoginUser.value) {
            emarsys.paymentMethod(payment_method, emarsysManager)
        }
    }

    fun shippingMethod(selectedWay: String) {
        if (isLoginUser.value) {
            emarsys.shippingMethod(selectedWay, emarsysManager)
        }
    }

    fun useCoupon(couponId: String) {
        firebase.useCoupon(couponId)
        if (isLoginUser.value) {
            emarsys.usedCoupon(couponId, emarsysManager)
        }
    }

    fun useArbahi(value: String) {
        if (isLoginUser.value) {
            emarsys.usedArbahi(value, emarsysManager)
        }
    }

    // Adjust is told about the Qitaf value without any check; the Emarsys call is gated and,
    // unlike most, takes no manager.
    fun useQitaf(value: String) {
        adjust.useQitaf(value)
        if (isLoginUser.value) {
            emarsys.usedQitaf(value)
        }
    }

    fun review() {
        if (isLoginUser.value) {
            emarsys.review()
        }
    }

    // All four strings pass straight to Emarsys; storeList is already a single string when it
    // arrives.
    fun storeFinder(city: String, area: String, pharmacy: String, storeList: String) {
        if (isLoginUser.value) {
            emarsys.storeFinder(city, area, pharmacy, storeList)
        }
    }


}

/**
 * Returns a Compose state holding false and launches a coroutine on Dispatchers.IO that collects
 * the auth type flow and overwrites the state on every emission. The caller gets the state back
 * before any emission arrives, so reads made right after construction see false. The scope is
 * created here and not kept, so collection lasts as long as the flow keeps emitting.
 */
fun isUserLogin(userSharedPreferences: UserPreference): MutableState<Boolean> {
    // This initial false is what blocks gated Emarsys events until the first emission arrives.
    val userType = mutableStateOf(false)

    CoroutineScope(Dispatchers.IO).launch {
        // Each emission recomputes the flag: an empty string gives false, the name of
        // PreferencesDataStore.Types.USER gives true, and any other type name gives false, so
        // switching from USER to another type turns gated Emarsys events off again.
        userSharedPreferences.authType().collect { events ->

            userType.value = events.isNotEmpty() && events == PreferencesDataStore.Types.USER.name

            // Logs every raw auth type value as it is emitted.
            Log.v("userType","events->$events")
        }
    }

    return userType
}
