/*
 * Turns app actions into custom events for EmarsysManager. Each event is an event name, usually
 * from EmarsysInAppEvent, plus a flat map of string attributes. On construction it starts
 * background collectors that copy the user's first name, last name, phone and email from
 * UserPreference into Compose state holders. Most tracking methods read those holders at call time
 * to stamp the customer onto the event, together with a local timestamp from eventDate. No method
 * waits for the collectors, so an event sent before a preference has emitted carries an empty
 * string for that field. Many methods take an EmarsysManager argument that shadows the injected
 * one, and that argument is the manager that receives the event.
 */
package com.kr.components.analytics

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.components.util.emarsys.EmarsysManager
import com.kr.components.util.emarsys.jsonObjectToMap
import com.kr.core.EmarsysInAppEvent
import com.kr.core.EmarsysParam
import com.kr.prefrencedatastore.UserPreference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Built by injection. Within this class, userSharedPreferences is read only by the collectors
 * started in init. The injected emarsysManager is used only by methods that have no EmarsysManager
 * parameter of their own, such as screenName, login, usedQitaf, viewCategory, storeFinder and the
 * notification methods.
 */
class EmarsysEvents @Inject constructor(
    val emarsysManager: EmarsysManager,
    val userSharedPreferences: UserPreference
) {


    /**
     * Starts empty and is replaced on every emission of userSharedPreferences.firstName(), so
     * tracking methods read the last collected value instead of querying preferences themselves.
     */
    private var firstName: MutableState<String> = mutableStateOf("")
    /**
     * Joined with firstName into the customer name with one space between them. First name A and
     * last name B give "A B". If both are empty the result is a single space, never an empty
     * string.
     */
    private var lastName: MutableState<String> = mutableStateOf("")
    /**
     * Sent under the email key by every event that carries customer fields.
     */
    private var email: MutableState<String> = mutableStateOf("")
    /**
     * Sent under mobile_number by most events, but under account_number in openApp and under
     * user_mobile_number in prescription.
     */
    private var phone: MutableState<String> = mutableStateOf("")


    /**
     * Collection runs off the main thread on Dispatchers.IO. The state values are written from
     * there and read on whatever thread calls a tracking method.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            // collect suspends until its flow completes, so each preference gets its own child
            // launch. Collecting them one after another in a single coroutine would leave the
            // later fields unread while the first flow stays open.
            launch {
                userSharedPreferences.firstName().collect {
                    Log.v("event", "  Adjust cashed firstName:" + it + " ")
                    // Writing .value replaces the snapshot state, so events built after this point
                    // pick up the new value. Events already handed to the manager keep the old
                    // one.
                    firstName.value = it
                }
            }
            launch {
                userSharedPreferences.lastName().collect {
                    Log.v("event", "  Adjust cashed lastName :" + it + " ")
                    lastName.value = it
                }
            }
            launch {
                userSharedPreferences.phone().collect {
                    Log.v("event", "  Adjust cashed phone :" + it + " ")
                    phone.value = it
                }
            }
            launch {
                userSharedPreferences.email().collect {
                    Log.v("event", "  Adjust cashed email :" + it + " ")
                    email.value = it
                }
            }
        }
    }
    /**
     * Formats the current moment in the device's default time zone as two-digit day, two-digit
     * month, four-digit year, then 24-hour hours, minutes and seconds. The string has no zone
     * marker. Two in the afternoon is written as 14, not 02.
     */
    fun eventDate(): String {
        // Locale.US keeps the digits and separators in ASCII even when the device locale uses
        // other numerals. A new formatter is created on each call, so no SimpleDateFormat instance
        // is shared between threads.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        return sdf.format(cal.time)
    }

    /**
     * Sends a notification payload under a caller-chosen event name through the injected manager.
     * The JSON object is turned into a map by jsonObjectToMap before sending. payload may be null,
     * and how that case is handled depends on that helper.
     */
    fun emarsysNotifcationEvent(eventName: String, payload: JSONObject?) {

        val jsonData = jsonObjectToMap(payload)

        emarsysManager.trackCustomEvent(eventName, jsonData)




    }

    /**
     * Sends NOTIFICATION_RECEIVE with null attributes, so no customer fields or date go with it.
     */
    fun receiveNotification() {
        emarsysManager.trackCustomEvent(EmarsysInAppEvent.NOTIFICATION_RECEIVE.event, null)

    }

    /**
     * The screen name is the only attribute. There are no customer fields and no date.
     */
    fun screenName(screenName: String) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SCREEN_NAME.event,
            mapOf("screen_name" to screenName)
        )
    }

    /**
     * Attaches only a fixed login attribute and no profile fields, so this event does not depend
     * on the collectors having emitted yet.
     */
    fun login() {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.LOGIN.event,
            mapOf("login" to "login")
        )
        Log.v("emarsyseventlogin", "event->login")
    }

    /**
     * Unlike every other method here, the event name is comingFrom.type rather than an
     * EmarsysInAppEvent constant. Each AddToCartFrom value therefore becomes its own event, and
     * the same string is repeated under coming_from. quantity is converted with Float.toString, so
     * 2f is sent as "2.0" and 1.5f as "1.5".
     */
    fun addToCart(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        quantity: Float,
        emarsysManager: EmarsysManager,
        comingFrom: FirebaseAnalyticsEvents.AddToCartFrom
    ) {
        Log.v("emarsys_addToCart", comingFrom.type)

        // The emarsysManager parameter receives this event, not the injected property it shadows.
        emarsysManager.trackCustomEvent(
            comingFrom.type,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "quantity" to quantity.toString(),
                "coming_from" to comingFrom.type,

                )
        )


    }

    /**
     * Sends the same product and customer attributes as addToCart under ADD_TO_WISHLIST, but
     * without quantity or coming_from.
     */
    fun addToWishList(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.ADD_TO_WISHLIST.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * app_version and loading_time are passed through as the caller built them. In this method the
     * phone number goes under account_number instead of mobile_number.
     */
    fun openApp(
        app_version: String,
        loading_time: String,
        emarsysManager: EmarsysManager
    ) {


        Log.v("emarsyseventopenapp", "event->openApp")
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.APP_OPEN.event,
            mapOf(
                "app_version" to app_version,
                "loading_time" to loading_time,
                "account_number" to phone.value,
                "customer_name" to firstName.value + " " + lastName.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * Carries only the customer fields and the timestamp. No cart or order details are included.
     */
    fun beginCheckout(emarsysManager: EmarsysManager) {


        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.BEGIN_CHECKOUT.event,
            mapOf(
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }

    /**
     * This overload is chosen when the call passes a manager and one string. It adds the customer
     * fields and date to CHECKOUT_PROGRESS alongside payment_method.
     */
    fun checkoutProgress(
        emarsysManager: EmarsysManager,
        paymentMethod: String
    ) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.CHECKOUT_PROGRESS.event,
            mapOf(
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value,
                "payment_method" to paymentMethod
            )
        )


    }


    /**
     * Carries only the customer fields and timestamp.
     */
    fun callUs(emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.CALL_US.event,
            mapOf(
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }


    /**
     * This overload is chosen by its five-argument list. It sends CHECKOUT_PROGRESS with order
     * details only: no customer name, phone, email or date. The two overloads share an event name
     * but not a set of keys.
     */
    fun checkoutProgress(
        shipping_city: String,
        order_type: String,
        payment_method: String,
        pharmacy_number: String,
        emarsysManager: EmarsysManager
    ) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.CHECKOUT_PROGRESS.event,
            mapOf(
                "shipping_city" to shipping_city,
                "order_type" to order_type,
                "payment_method" to payment_method,
                "pharmacy_number" to pharmacy_number,

                )
        )


    }

    /**
     * Carries only the customer fields and timestamp under CLICK_TO_MAGAZINE.
     */
    fun clickOnMagazine(emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.CLICK_TO_MAGAZINE.event,
            mapOf(
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }

    /**
     * url is sent exactly as given, next to the customer fields.
     */
    fun clickOnBanner(url: String, emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.CLICK_TO_BANNER.event,
            mapOf(
                "url" to url,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }

    /**
     * The key here is camel-case paymentMethod, and the full name goes under name rather than
     * customer_name. The same value therefore arrives under different keys than in
     * checkoutProgress.
     */
    fun paymentMethod(paymentMethod: String, emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.PAYMENTM_METHOD.event,
            mapOf(
                "paymentMethod" to paymentMethod,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "name" to firstName.value + " " + lastName.value
            )
        )


    }

    /**
     * prescription_type is passed through unchanged. The phone goes under user_mobile_number here.
     */
    fun prescription(prescription_type: String, emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.PRESCRIPTION.event,
            mapOf(
                "prescription_type" to prescription_type,
                "user_mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }

    /**
     * Every order value arrives already formatted as a string, and order_value and
     * products_on_the_order are forwarded without parsing. It shares the PURCHASE event name with
     * purchaseInfo, which sends a different set of keys.
     */
    fun purchase(
        order_value: String,
        order_number: String,
        products_on_the_order: String,
        shipping_city: String,
        order_type: String,
        payment_method: String,
        pharmacy_number: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.PURCHASE.event,
            mapOf(
                "order_value" to order_value,
                "order_number" to order_number,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "products_on_the_order" to products_on_the_order,
                "shipping_city" to shipping_city,
                "order_type" to order_type,
                "payment_method" to payment_method,
                "pharmacy_number" to pharmacy_number,
            )
        )


    }


    /**
     * Sends no product attributes. The full name goes under name rather than customer_name.
     */
    fun removeAllItesFromCart(emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.REMOVE_ALL_PRODUCTS_FROM_THE_CART.event,
            mapOf(
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "name" to firstName.value + " " + lastName.value,

                )
        )


    }

    /**
     * Sends the same key set as addToWishList, under REMOVE_FROM_CART.
     */
    fun removeItemFromCart(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.REMOVE_FROM_CART.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * Takes no manager argument, so it reports through the injected emarsysManager. Only the
     * product id and name are sent, not url, price, brand or category.
     */
    fun removeItemDueToUnavailability(
        product_id: String,
        product_name: String,

        ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.REMOVE_ITEM_DUE_TO_UNAVAILABILITY.event,
            mapOf(
                "product_id" to product_id,
                "product_name" to product_name,

                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * itemIds is one string, joined by the caller, and is sent under itemsIds. This method does
     * not split or count it.
     */
    fun searchViewItems(
        search_term: String,
        emarsysManager: EmarsysManager,
        itemIds: String
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SEARCH_VIEW_ITEMS.event,
            mapOf(
                "search_term" to search_term,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "itemsIds" to itemIds
            )
        )


    }

    /**
     * Sends only the term and the sku, as item_id. There are no customer fields and no date.
     */
    fun searchItem(search_term: String, sku: String, emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SEARCH.event,
            mapOf(
                "search_term" to search_term,
                "item_id" to sku
            )
        )


    }


    /**
     * Sends the customer fields without a date.
     */
    fun shareApp(emarsysManager: EmarsysManager) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SHARE.event,
            mapOf(
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,

                )
        )


    }


    /**
     * Sends the product and customer fields, but unlike viewProduct it adds no date key.
     */
    fun selectProductFromCategory(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SELECT_A_PRODUCT_FROM_A_CATEGORY.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value
            )
        )


    }


    /**
     * offer_text is the only attribute beyond the shared product, customer and date set.
     */
    fun selectPromotions(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        offer_text: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SELECT_PROMOTION.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "offer_text" to offer_text,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * shipping_method is forwarded as given, with the customer fields and date.
     */
    fun shippingMethod(shipping_method: String, emarsysManager: EmarsysManager) {
        Log.v("shippingmethod", "->event shipping method ")
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SHIPPING_METHOD.event,
            mapOf(
                "shipping_method" to shipping_method,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * Reads the profile holders at call time. If the preference flows have not yet emitted the new
     * account's details, the event carries empty strings and a single-space name.
     */
    fun signup(emarsysManager: EmarsysManager) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.SIGN_UP.event,
            mapOf(
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * value is forwarded as text. It is not checked or formatted here.
     */
    fun usedArbahi(value: String, emarsysManager: EmarsysManager) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.USED_ARBAHI.event,
            mapOf(
                "value" to value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "customer_name" to firstName.value + " " + lastName.value
            )
        )


    }


    /**
     * Carries only the customer fields and timestamp.
     */
    fun usedChat(emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.USED_CHAT.event,
            mapOf(
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * coupon_code is sent exactly as the caller supplies it.
     */
    fun usedCoupon(coupon_code: String, emarsysManager: EmarsysManager) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.USED_COUPON.event,
            mapOf(
                "coupon_code" to coupon_code,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * Has no manager parameter, so the injected manager receives the event. value is forwarded as
     * text.
     */
    fun usedQitaf(value: String) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.USED_QITAF.event,
            mapOf(
                "value" to value,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * Carries only the customer fields and timestamp.
     */
    fun viewCart(emarsysManager: EmarsysManager) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.VIEW_CART.event,
            mapOf(
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * Reports through the injected manager with category attributes only: no customer fields and
     * no date.
     */
    fun viewCategory(category_name: String, subcategories: String, category_id: String) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.VIEW_CATEGORY.event,
            mapOf(
                "category_name" to category_name,
                "subcategories" to subcategories,
                "category_id" to category_id
            )
        )


    }

    /**
     * Sends the full product, customer and date set. addToWishList, removeItemFromCart,
     * addToCardProductList and editCart send the same keys.
     */
    fun viewProduct(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.VIEW_PRODUCT.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }



    /**
     * category, subcategory and category_id are forwarded as strings, together with the customer
     * fields and date.
     */
    fun viewProductList(
        category: String,
        subcategory: String,
        category_id: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.VIEW_PRODUCT_LIST.event,
            mapOf(
                "category" to category,
                "subcategory" to subcategory,
                "category_id" to category_id,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * No promotion details are attached, only the customer fields and date.
     */
    fun viewPromotion(emarsysManager: EmarsysManager) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.VIEW_PROMOTION.event,
            mapOf(
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }


    /**
     * Sends DELETE_ACCOUNT with null attributes through the passed manager, so the event itself
     * carries no customer fields.
     */
    fun deleteAccount(emarsysManager: EmarsysManager) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.DELETE_ACCOUNT.event, null
        )


    }


    /**
     * Uses the same key set as viewProduct, under ADD_TO_CART_PRODUCT_LIST. Unlike addToCart, no
     * quantity is sent.
     */
    fun addToCardProductList(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {

        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.ADD_TO_CART_PRODUCT_LIST.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * The only key is "search term", with a space. searchItem and searchViewItems use search_term,
     * so the attribute name differs between these events.
     */
    fun qrReader(search_term: String, emarsysManager: EmarsysManager) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.QR_READED.event,
            mapOf(

                "search term" to search_term
            )

        )


    }

    /**
     * filterData is sent under "filter date" and listStore under "list Store", with their spaces
     * and casing kept exactly.
     */
    fun storeFinderMore(filterData: String, listStore: String, emarsysManager: EmarsysManager) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.STORE_FINDER_MORE.event,
            mapOf(

                "filter date" to filterData,
                "list Store" to listStore
            )

        )


    }


    /**
     * Uses the same "filter date" key as storeFinderMore, plus the selected store string.
     */
    fun storeFinderSelectedMore(
        filterData: String,
        store: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.STORE_FINDER_SELECTED_MORE.event,
            mapOf(

                "filter date" to filterData,
                "store" to store
            )

        )


    }


    /**
     * The product id and name go under the spaced keys "product Id" and "product name", next to
     * the customer fields and date.
     */
    fun addToCartAndNotCompletePurchase(
        productId: String,
        product_name: String,

        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.ADD_RO_CARD_AND_NOT_COMPLETE_PURCHASE.event,
            mapOf(

                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate(),
                "product Id" to productId,
                "product name" to product_name
            )

        )


    }


    /**
     * Sends the same order fields as the five-argument checkoutProgress, plus value and the
     * customer and date set.
     */
    fun firstSale(
        value: String,
        shipping_city: String,
        order_type: String,
        payment_method: String,
        pharmacy_number: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.FIRST_SALE.event,
            mapOf(

                "value" to value,
                "shipping_city" to shipping_city,
                "order_type" to order_type,
                "payment_method" to payment_method,
                "pharmacy_number" to pharmacy_number,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )

        )


    }


    /**
     * cate_id and page_id go under the spaced keys "cate id" and "page id".
     */
    fun openCategoryLandPage(
        name: String,
        cate_id: String,
        page_id: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.OPEN_CATEGORY_LANDING.event,
            mapOf(

                "name" to name,
                "cate id" to cate_id,
                "page id" to page_id,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )

        )


    }

    /**
     * Sends OPEN_PAGE with name, "page name" and "page id", plus the customer fields and date.
     */
    fun openMarketingLandPage(
        name: String,
        page_name: String,
        page_id: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.OPEN_PAGE.event,
            mapOf(

                "name" to name,
                "page name" to page_name,
                "page id" to page_id,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )

        )


    }

    /**
     * page_id and page_name are sent under spaced keys, with the customer fields and date.
     */
    fun pageShare(page_id: String, page_name: String, emarsysManager: EmarsysManager) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.PAGE_SHARE.event,
            mapOf(
                "page id" to page_id,
                "page name" to page_name,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )

        )


    }


    /**
     * Sends name, "cate id" and "page id" together with the customer fields and date.
     */
    fun categoryShare(
        name: String,
        cate_id: String,
        page_id: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(

            EmarsysInAppEvent.PAGE_SHARE.event,
            mapOf(
                "page id" to page_id,
                "cate id" to cate_id,
                "name" to name,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )

        )


    }


    /**
     * Sends APP_UPDATE with null attributes through the injected manager.
     */
    fun updateApp() {
        emarsysManager.trackCustomEvent(EmarsysInAppEvent.APP_UPDATE.event, null)


    }

    /**
     * Sends NOTIFICATION_OPEN with null attributes through the injected manager. It pairs with
     * receiveNotification, which sends NOTIFICATION_RECEIVE.
     */
    fun openNotification() {

        emarsysManager.trackCustomEvent(EmarsysInAppEvent.NOTIFICATION_OPEN.event, null)


    }


    /**
     * The keys come from EmarsysParam rather than string literals. total is sent twice, under
     * REVENUE and VALUE. The currency is the fixed literal SAR whatever the caller passes.
     */
    fun purchaseInfo(
        order_number: String,
        total: String,
        tax: String,
        shipping: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.PURCHASE.event,
            mapOf(
                EmarsysParam.TRANSACTION_ID.parameter to order_number,
                EmarsysParam.REVENUE.parameter to total,
                EmarsysParam.VALUE.parameter to total,
                EmarsysParam.TAX.parameter to tax,
                EmarsysParam.SHIPPING.parameter to shipping,
                EmarsysParam.CURRENCY.parameter to "SAR"
            )
        )


    }

    /**
     * Sends the same product, customer and date set as viewProduct, under EDIT_CART.
     */
    fun editCart(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        emarsysManager: EmarsysManager
    ) {


        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.EDIT_CART.event,
            mapOf(
                "product_url" to product_url,
                "product_id" to product_id,
                "product_name" to product_name,
                "product_price" to product_price,
                "brand" to brand,
                "product_category" to product_category,
                "product_subcategory" to product_subcategory,
                "customer_name" to firstName.value + " " + lastName.value,
                "mobile_number" to phone.value,
                "email" to email.value,
                "date" to eventDate()
            )
        )


    }

    /**
     * Has no manager parameter, so the injected manager is used. It sends city, area, pharmacy and
     * the store list as plain strings, with no customer fields or date.
     */
    fun storeFinder(
        city: String,
        area: String,
        pharmacy: String,
        storeList: String
    ) {
        emarsysManager.trackCustomEvent(
            EmarsysInAppEvent.STORE_FINDER_MORE.event,
            mapOf(
                "city" to city,
                "area" to area,
                "pharmacy" to pharmacy,
                "stores" to storeList
            )
        )


    }

    fun review() {

    }


}
