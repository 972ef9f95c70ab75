/*
 * Reports user actions to the Adjust SDK as events. Each public event method builds an AdjustEvent
 * from a token, adds callback parameters and passes the event to Adjust.trackEvent. The token
 * comes from a string literal, from the caller, or from the KEY enum. Construction starts
 * background collectors that copy the user's first name, last name, phone, country code and email
 * from UserPreference into Compose state holders. Many event methods read those holders at call
 * time and attach a customer name, a phone number, the email and a date from eventDate. No call
 * order is enforced, so an event fired before a flow has emitted carries that field's empty
 * starting value.
 */
package com.kr.components.analytics

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.kr.prefrencedatastore.UserPreference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built by injection with the preference store it reads from. The coroutine scope created in init
 * is not stored in a field, so nothing in this class cancels the collectors; they run for as long
 * as their flows keep emitting.
 */
class AdjustEvents @Inject constructor(
    val userSharedPreferences: UserPreference
) {


    /**
     * Each holder starts as an empty string. If no value has arrived yet, an event sends
     * customer_name as a single space, because first and last names are always joined with one
     * space between them.
     */
    private var firstName = mutableStateOf("")
    private var lastName = mutableStateOf("")
    private var email = mutableStateOf("")
    private var phone = mutableStateOf("")
    /**
     * Holds the country dialling code. It is placed directly in front of phone with no separator,
     * so a code of "966" and a phone of "500000000" become "966500000000".
     */
    private var phoneCode = mutableStateOf("")

    // Caches the user's profile values used as callback parameters on every event.
    init {
        // Each preference flow is collected in a child coroutine of its own, side by side.
        CoroutineScope(Dispatchers.IO).launch {
            // collect suspends for as long as its flow stays active. If all five collect calls ran
            // in one coroutine, the ones after the first would never start.
            launch {
                userSharedPreferences.firstName().collect {
                    Log.v("event", "  Adjust cashed firstName:${it} ")
                    // A null preference is stored as an empty string, so the string templates
                    // below never print the word null.
                    firstName.value = it ?: ""
                }
            }
            launch {
                userSharedPreferences.lastName().collect {
                    Log.v("event", "  Adjust cashed lastName :${it} ")
                    lastName.value = it ?: ""
                }
            }
            launch {
                userSharedPreferences.phone().collect {
                    Log.v("event", "  Adjust cashed phone :${it} ")
                    phone.value = it ?: ""
                }
            }
            launch {
                // Feeds phoneCode rather than phone. Only the concatenation in the event methods
                // combines the two.
                userSharedPreferences.countryIsdCode().collect {
                    Log.v("event", "  Adjust cashed phone :${it} ")
                    phoneCode.value = it ?: ""
                }
            }
            launch {
                userSharedPreferences.email().collect {
                    Log.v("event", "  Adjust cashed email :${it} ")
                    email.value = it ?: ""
                }
            }
        }
    }


    /**
     * Sends the login method given by the caller under the key "login". The cached profile values
     * and the current date are attached next to it.
     */
    fun login(type: String) {

        val event = AdjustEvent("4c831n")
        event.addCallbackParameter("login", type)

        // The full name is built at call time from the two holders. For example, a first name "Jo"
        // with no last name yet gives "Jo " with a trailing space.
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        // Each method that attaches a phone rebuilds the number at call time, so it always
        // reflects the latest values collected from the preferences.
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        // The date is taken when this method runs. It is not the time at which the SDK later sends
        // the event.
        event.addCallbackParameter("date", eventDate())

        // The event is built fresh on every call and not kept after this hand-off, so no
        // parameters carry over between calls.
        Adjust.trackEvent(event)
    }


    /**
     * The first of two overloads named purchase. This one takes the order value and order number
     * and adds the profile fields. The eight-argument overload further down adds none of them.
     */
    fun purchase(order_value: String, order_number: String) {

        val event = AdjustEvent("yzyszd")

        event.addCallbackParameter("order_value", order_value)

        event.addCallbackParameter("order_number", order_number)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }


    /**
     * Sends the combined phone number under the key account_number instead of mobile_number.
     * Anything that reads this event must expect that key.
     */
    fun openApp(appVersion: String, loadingTime: String) {

        val event = AdjustEvent("r22jbn")
        event.addCallbackParameter("app_version", appVersion)
        event.addCallbackParameter("loading_time", loadingTime)

        // The value is the same code-plus-phone string that other events send as mobile_number.
        event.addCallbackParameter("account_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * The share type goes under the upper-case key "SHARE", unlike the lower-case keys used
     * elsewhere in this class.
     */
    fun share(type: String) {

        val event = AdjustEvent("83kn45")
        event.addCallbackParameter("SHARE", type)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)

    }

    /**
     * Carries no arguments of its own, only the cached profile fields and the date.
     */
    fun viewCart() {

        val event = AdjustEvent("gipcyv")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * The seven product values are passed through unchanged as strings, so the price is sent
     * exactly as the caller formats it. removeItemFromCart, addToCart, viewProductDetails and
     * selectProductFromCategory use the same seven keys and differ only in token.
     */
    fun addToWishList(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {

        val event = AdjustEvent("ggzx5f")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }


    /**
     * Uses the same product keys and profile fields as addToWishList. Only the event token
     * differs.
     */
    fun removeItemFromCart(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {

        val event = AdjustEvent("hwk813")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)

    }


    /**
     * The sign-up method is added after the profile fields under the key "signUpMethod". This is a
     * camel-case key, unlike the snake-case keys elsewhere in the class.
     */
    fun signUp(signUpMethod: String) {

        val event = AdjustEvent("j2qy1e")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        event.addCallbackParameter("signUpMethod", signUpMethod)

        Adjust.trackEvent(event)
    }

    /**
     * Carries no arguments of its own, only the cached profile fields and the date.
     */
    fun beginCheckout() {

        val event = AdjustEvent("wd5ts4")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * Same parameter set as addToWishList under its own token.
     */
    fun addToCart(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {
        // Writes the combined phone number to the verbose log before the event is built. The event
        // itself gets the same value a few lines later.
        Log.v("adjust", "${phoneCode.value}${phone.value}")
        val event = AdjustEvent("5hqb0e")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * Sends the caller's search term unchanged under search_term, alongside the profile fields.
     */
    fun viewSearchResults(searchTerm: String) {
        val event = AdjustEvent("94lwe8")
        event.addCallbackParameter("search_term", searchTerm)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * Sends its three arguments under category, subcategory and category_id. viewCategory takes
     * the same arguments but uses different keys for the first two.
     */
    fun viewProductList(category: String, subcategory: String, category_id: String) {

        val event = AdjustEvent("s742i4")
        event.addCallbackParameter("category",category)
        event.addCallbackParameter("subcategory",subcategory)
        event.addCallbackParameter("category_id",category_id)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)


    }

    /**
     * Same seven product keys as addToWishList, sent under its own token.
     */
    fun viewProductDetails(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {


        val event = AdjustEvent("ytlpry")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)

        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")

        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")

        event.addCallbackParameter("email", email.value)

        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)

    }

    /**
     * Sends the category under category_name and the subcategory under subcategories. Callers that
     * switch between this and viewProductList get differently keyed data.
     */
    fun viewCategory(category: String, subcategory: String, category_id: String) {

        val event = AdjustEvent("21aap9")
        event.addCallbackParameter("category_name", category)
        event.addCallbackParameter("subcategories", subcategory)
        event.addCallbackParameter("category_id", category_id)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)

    }


    /**
     * Extends the seven product keys with offer_text, which carries the caller's offer string.
     */
    fun selectPromotion(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String,
        offerText: String
    ) {
        val event = AdjustEvent("l1vs6z")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)
        event.addCallbackParameter("offer_text", offerText)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }


    /**
     * Carries no arguments of its own, only the profile fields and the date.
     */
    fun viewPromotions() {

        val event = AdjustEvent("46otj9")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Formats the current device time in the default time zone as day/month/year and then the
     * time. The "HH" pattern is the 24-hour hour, so 14:05:09 and 02:05:09 print as "14:05:09"
     * and "02:05:09". Locale.US keeps the digits ASCII whatever the device locale is.
     */
    fun eventDate(): String {
        // A new formatter is created on every call. SimpleDateFormat is not thread-safe, so
        // concurrent callers never share one instance.
        var dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        // The calendar is set to the current system time and converted back to a Date. The
        // formatted result is therefore the present moment in the device's default time zone.
        val cc = Calendar.getInstance()
        cc.timeInMillis = System.currentTimeMillis()
        val now = cc.time
        return dateFormat.format(now)
    }

    /**
     * Sends the full name under the key "name" rather than customer_name.
     */
    fun removeAllCartItems() {
        val event = AdjustEvent("dx4fg8")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }


    /**
     * Carries no arguments of its own, only the profile fields and the date.
     */
    fun clickOnMagazine() {

        val event = AdjustEvent("5u2fb0")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Uses a single literal token for every banner and sends the banner address under "url".
     * clickToBanner instead takes its token from the caller.
     */
    fun clickOnBanner(bannerURL: String) {
        val event = AdjustEvent("h0yg1v")
        event.addCallbackParameter("url", bannerURL)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Carries no arguments of its own, only the profile fields and the date.
     */
    fun callUs() {
        val event = AdjustEvent("vcptey")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Sends the prescription type under prescription_type and the phone under user_mobile_number.
     * The phone key differs from the mobile_number used by most other events.
     */
    fun prescription(type: String) {
        val event = AdjustEvent("84mjya")
        event.addCallbackParameter("prescription_type", type)
        event.addCallbackParameter("user_mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Carries no arguments of its own, only the profile fields and the date.
     */
    fun openChat() {
        val event = AdjustEvent("b8naif")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Same seven product keys as addToWishList, sent under its own token.
     */
    fun selectProductFromCategory(
        product_url: String,
        product_id: String,
        product_name: String,
        product_price: String,
        brand: String,
        product_category: String,
        product_subcategory: String
    ) {
        val event = AdjustEvent("hqx3pd")
        event.addCallbackParameter("product_url", product_url)
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("product_price", product_price)
        event.addCallbackParameter("brand", brand)
        event.addCallbackParameter("product_category", product_category)
        event.addCallbackParameter("product_subcategory", product_subcategory)
        event.addCallbackParameter("customer_name" , "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Sends the product id, product name and shipping city, plus the profile fields.
     */
    fun removeItemDueToUnavailable(shippingCity : String , product_id : String , product_name : String) {
        val event = AdjustEvent("yich0n")
        event.addCallbackParameter("product_id", product_id)
        event.addCallbackParameter("product_name", product_name)
        event.addCallbackParameter("shipping_city", shippingCity)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Sends the chosen shipping option under shipping_method.
     */
    fun shippingMethod(selectedWay : String) {
        val event = AdjustEvent("op4uws")
        event.addCallbackParameter("shipping_method", selectedWay)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * The argument is named couponId but is sent under the key coupon_code.
     */
    fun useCoupon(couponId : String)
    {
        val event = AdjustEvent("evx95s")
        event.addCallbackParameter("coupon_code", couponId)
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())

        Adjust.trackEvent(event)
    }

    /**
     * Sends the caller's value string and labels the phone as account_number. useQitaf has the
     * same shape under a different token.
     */
    fun useArbahi(value : String) {
        val event = AdjustEvent("sae37n")
        event.addCallbackParameter("value" , value)
        event.addCallbackParameter("account_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Same keys as useArbahi under its own token.
     */
    fun useQitaf(value : String) {
        val event = AdjustEvent("ybh2cv")
        event.addCallbackParameter("value" , value)
        event.addCallbackParameter("account_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Adds five order-level fields as given by the caller, then the phone under account_number,
     * the name, the email and the date.
     */
    fun firstSale(value : String , shipping_city : String , order_type : String ,
                  payment_method : String , pharmacy_number : String) {
        val event = AdjustEvent("33ly2s")
        event.addCallbackParameter("value" , value)
        event.addCallbackParameter("shipping_city" , shipping_city)
        event.addCallbackParameter("order_type" , order_type)
        event.addCallbackParameter("payment_method" , payment_method)
        event.addCallbackParameter("pharmacy_number" , pharmacy_number)
        event.addCallbackParameter("account_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * Sends the payment method plus the phone under account_number, the name, the email and the
     * date.
     */
    fun paymentMethod(payment_method : String)
    {
        val event = AdjustEvent("qw5hon")
        event.addCallbackParameter("payment_method" , payment_method)
        event.addCallbackParameter("account_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * This overload differs from purchase(order_value, order_number) by parameter count. It
     * attaches only its eight arguments: no profile fields and no date are added.
     */
    fun purchase(item_id : String , user_id : String , price : String , quantity : String ,
                 transaction_id : String , payment_type : String , shipping_type : String ,
                 transaction_revenue : String) {
        val event = AdjustEvent("")
        event.addCallbackParameter("item_id" , item_id)
        event.addCallbackParameter("user_id" , user_id)
        event.addCallbackParameter("price" , price)
        event.addCallbackParameter("quantity" , quantity)
        event.addCallbackParameter("transaction_id" , transaction_id)
        event.addCallbackParameter("payment_type" , payment_type)
        event.addCallbackParameter("shipping_type" , shipping_type)
        event.addCallbackParameter("transaction_revenue" , transaction_revenue)
        Adjust.trackEvent(event)
    }

    /**
     * Sends the account identity fields and the date, with the phone under account_number.
     */
    fun deleteAccount()
    {
        val event = AdjustEvent("wzqq59")
        event.addCallbackParameter("account_number" , "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("email" , email.value)
        event.addCallbackParameter("date" , eventDate())
        Adjust.trackEvent(event)
    }

    /**
     * This and the following parameterless screen and button methods each send a bare event with
     * one literal token. They add no callback parameters, so none of them read the cached profile
     * values.
     */
    fun skinAnalysisHomeScreen() {
        val event = AdjustEvent("jlr4vu")
        Adjust.trackEvent(event)
    }

    fun skinAnalysisMoreScreen() {
        val event = AdjustEvent("e149s2")
        Adjust.trackEvent(event)
    }

    fun skinAnalysisStartNow() {
        val event = AdjustEvent("cz0csb")
        Adjust.trackEvent(event)
    }

    /**
     * Same bare-event shape as the skin analysis methods, one token per screen.
     */
    fun tryMeHomeScreen() {
        val event = AdjustEvent("l5s46k")
        Adjust.trackEvent(event)
    }

    fun tryMeMoreScreen() {
        val event = AdjustEvent("rza84c")
        Adjust.trackEvent(event)
    }

    fun tryMeFace() {
        val event = AdjustEvent("q6v2zj")
        Adjust.trackEvent(event)
    }

    fun tryMeEye() {
        val event = AdjustEvent("6wuw4f")
        Adjust.trackEvent(event)
    }

    fun tryMeLip() {
        val event = AdjustEvent("wmbot6")
        Adjust.trackEvent(event)
    }

    fun tryMeHair() {
        val event = AdjustEvent("of38xa")
        Adjust.trackEvent(event)
    }

    /**
     * Bare event with no parameters, like the other add-to-cart variants below it.
     */
    fun SkinAnalysisAddToCart() {
        val event = AdjustEvent("m1ov20")
        Adjust.trackEvent(event)
    }

    fun tyrMeAddToCart() {
        val event = AdjustEvent("s1w0kd")
        Adjust.trackEvent(event)
    }

    fun singleEffectAddToCart() {
        val event = AdjustEvent("hub8i2")
        Adjust.trackEvent(event)
    }

    /**
     * The token comes from the caller rather than a literal. A null token is replaced with an
     * empty string before the event is built, and a null url is sent as an empty string under
     * "url".
     */
    fun clickToBanner(url: String?, adjustToken: String?) {
        val event = AdjustEvent(adjustToken ?: "")
        event.addCallbackParameter("customer_name", "${firstName.value} ${lastName.value}")
        event.addCallbackParameter("mobile_number", "${phoneCode.value}${phone.value}")
        event.addCallbackParameter("email", email.value)
        event.addCallbackParameter("date", eventDate())
        event.addCallbackParameter("url", url ?: "")
        Adjust.trackEvent(event)
    }

    /**
     * Maps a 0-based slide index onto the 1-based KEY entries for the first slider. For example,
     * index 4 selects SLIDER1BANNER5. An index outside 0 to 17, including a negative one, matches
     * no branch and sends nothing. Only index 0 also writes a log line.
     */
    fun handleFirstSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER1BANNER1.eventToken)
                // Logs the index and token only for the first banner. The other branches send
                // silently.
                Log.v("adjust" , " First Slider : index " + index + " , key " + KEY.SLIDER1BANNER1.eventToken)
            }
            1 -> sliderBanner(KEY.SLIDER1BANNER2.eventToken)
            2 -> sliderBanner(KEY.SLIDER1BANNER3.eventToken)
            3 -> sliderBanner(KEY.SLIDER1BANNER4.eventToken)
            4 -> sliderBanner(KEY.SLIDER1BANNER5.eventToken)
            5 -> sliderBanner(KEY.SLIDER1BANNER6.eventToken)
            6 -> sliderBanner(KEY.SLIDER1BANNER7.eventToken)
            7 -> sliderBanner(KEY.SLIDER1BANNER8.eventToken)
            8 -> sliderBanner(KEY.SLIDER1BANNER9.eventToken)
            9 -> sliderBanner(KEY.SLIDER1BANNER10.eventToken)
            10 -> sliderBanner(KEY.SLIDER1BANNER11.eventToken)
            11 -> sliderBanner(KEY.SLIDER1BANNER12.eventToken)
            12 -> sliderBanner(KEY.SLIDER1BANNER13.eventToken)
            13 -> sliderBanner(KEY.SLIDER1BANNER14.eventToken)
            14 -> sliderBanner(KEY.SLIDER1BANNER15.eventToken)
            15 -> sliderBanner(KEY.SLIDER1BANNER16.eventToken)
            16 -> sliderBanner(KEY.SLIDER1BANNER17.eventToken)
            17 -> sliderBanner(KEY.SLIDER1BANNER18.eventToken)
        }
    }


    /**
     * Same 0-based to 1-based mapping as handleFirstSlider, using the SLIDER2 entries. Indexes
     * outside 0 to 17 send nothing.
     */
    fun handleSecondSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER2BANNER1.eventToken)
                Log.v("adjust" , " Second Slider : index " + index + " , key " + KEY.SLIDER2BANNER1.eventToken)
            }
            1 -> sliderBanner(KEY.SLIDER2BANNER2.eventToken)
            2 -> sliderBanner(KEY.SLIDER2BANNER3.eventToken)
            3 -> sliderBanner(KEY.SLIDER2BANNER4.eventToken)
            4 -> sliderBanner(KEY.SLIDER2BANNER5.eventToken)
            5 -> sliderBanner(KEY.SLIDER2BANNER6.eventToken)
            6 -> sliderBanner(KEY.SLIDER2BANNER7.eventToken)
            7 -> sliderBanner(KEY.SLIDER2BANNER8.eventToken)
            8 -> sliderBanner(KEY.SLIDER2BANNER9.eventToken)
            9 -> sliderBanner(KEY.SLIDER2BANNER10.eventToken)
            10 -> sliderBanner(KEY.SLIDER2BANNER11.eventToken)
            11 -> sliderBanner(KEY.SLIDER2BANNER12.eventToken)
            12 -> sliderBanner(KEY.SLIDER2BANNER13.eventToken)
            13 -> sliderBanner(KEY.SLIDER2BANNER14.eventToken)
            14 -> sliderBanner(KEY.SLIDER2BANNER15.eventToken)
            15 -> sliderBanner(KEY.SLIDER2BANNER16.eventToken)
            16 -> sliderBanner(KEY.SLIDER2BANNER17.eventToken)
            17 -> sliderBanner(KEY.SLIDER2BANNER18.eventToken)
        }
    }


    /**
     * Same mapping again, using the SLIDER3 entries, with the same 0 to 17 range.
     */
    fun handleThirdSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER3BANNER1.eventToken)
                Log.v("adjust" , " Third Slider : index " + index + " , key " + KEY.SLIDER3BANNER1.eventToken)
            }
            1 -> sliderBanner(KEY.SLIDER3BANNER2.eventToken)
            2 -> sliderBanner(KEY.SLIDER3BANNER3.eventToken)
            3 -> sliderBanner(KEY.SLIDER3BANNER4.eventToken)
            4 -> sliderBanner(KEY.SLIDER3BANNER5.eventToken)
            5 -> sliderBanner(KEY.SLIDER3BANNER6.eventToken)
            6 -> sliderBanner(KEY.SLIDER3BANNER7.eventToken)
            7 -> sliderBanner(KEY.SLIDER3BANNER8.eventToken)
            8 -> sliderBanner(KEY.SLIDER3BANNER9.eventToken)
            9 -> sliderBanner(KEY.SLIDER3BANNER10.eventToken)
            10 -> sliderBanner(KEY.SLIDER3BANNER11.eventToken)
            11 -> sliderBanner(KEY.SLIDER3BANNER12.eventToken)
            12 -> sliderBanner(KEY.SLIDER3BANNER13.eventToken)
            13 -> sliderBanner(KEY.SLIDER3BANNER14.eventToken)
            14 -> sliderBanner(KEY.SLIDER3BANNER15.eventToken)
            15 -> sliderBanner(KEY.SLIDER3BANNER16.eventToken)
            16 -> sliderBanner(KEY.SLIDER3BANNER17.eventToken)
            17 -> sliderBanner(KEY.SLIDER3BANNER18.eventToken)
        }
    }


    /**
     * Sends a bare event for the given token without the profile fields or date. This is unlike
     * clickToBanner, which attaches them.
     */
    fun sliderBanner(eventToken: String) {
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }

    /**
     * Uses a literal token and attaches no parameters.
     */
    fun openNotification() {
        val event = AdjustEvent("NOTIFICATION_OPEN")
        Adjust.trackEvent(event)
    }

    fun review() {

    }

    /**
     * Holds 54 tokens: 18 banner positions for each of three sliders. An entry's name gives the
     * slider number and the 1-based banner position. The handle methods reach these entries only
     * through their hard-coded when branches, not by name or ordinal lookup.
     */
    enum class KEY(val eventToken: String) {
        SLIDER1BANNER1("cooz69"),
        SLIDER1BANNER2("5j2e7n"),
        SLIDER1BANNER3("ccpu5a"),
        SLIDER1BANNER4("x5s0al"),
        SLIDER1BANNER5("dlila6"),
        SLIDER1BANNER6("9x039o"),
        SLIDER1BANNER7("6oqijb"),
        SLIDER1BANNER8("idvla6"),
        SLIDER1BANNER9("rpnjm9"),
        SLIDER1BANNER10("yafu5g"),
        SLIDER1BANNER11("mb39gl"),
        SLIDER1BANNER12("19z0wyvq"),
        SLIDER1BANNER13("19zyysla"),
        SLIDER1BANNER14("19p3npru"),
        SLIDER1BANNER15("199p0877"),
        SLIDER1BANNER16("19ck8xlc"),
        SLIDER1BANNER17("19c2mrnc"),
        SLIDER1BANNER18("19x3fu63"),
        SLIDER2BANNER1("4a84xb"),
        SLIDER2BANNER2("t9aq96"),
        SLIDER2BANNER3("y8qnbb"),
        SLIDER2BANNER4("n5jcme"),
        SLIDER2BANNER5("h0uzjf"),
        SLIDER2BANNER6("a0kydq"),
        SLIDER2BANNER7("zbdpxd"),
        SLIDER2BANNER8("9q0nqx"),
        SLIDER2BANNER9("at7ico"),
        SLIDER2BANNER10("en12uh"),
        SLIDER2BANNER11("8uscsj"),
        SLIDER2BANNER12("195ncy3i"),
        SLIDER2BANNER13("19tvi0tw"),
        SLIDER2BANNER14("19sf1tlb"),
        SLIDER2BANNER15("19wy7b38"),
        SLIDER2BANNER16("19x8n0u1"),
        SLIDER2BANNER17("1931649s"),
        SLIDER2BANNER18("19g6a00q"),
        SLIDER3BANNER1("dl482g"),
        SLIDER3BANNER2("rxobac"),
        SLIDER3BANNER3("7a9ndr"),
        SLIDER3BANNER4("ivimjk"),
        SLIDER3BANNER5("srrhq8"),
        SLIDER3BANNER6("med8k8"),
        SLIDER3BANNER7("48c2tg"),
        SLIDER3BANNER8("l57aq0"),
        SLIDER3BANNER9("r24754"),
        SLIDER3BANNER10("epbdol"),
        SLIDER3BANNER11("ebgb6c"),
        SLIDER3BANNER12("19ri8wer"),
        SLIDER3BANNER13("19nyu1sd"),
        SLIDER3BANNER14("19l1py6y"),
        SLIDER3BANNER15("19spylwf"),
        SLIDER3BANNER16("19kquj6f"),
        SLIDER3BANNER17("19t8yx00"),
        SLIDER3BANNER18("19r2w1yg")
    }
}
