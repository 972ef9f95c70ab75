/*
 * Sends analytics events to the Adjust SDK, with one public method per user action. Each method
 * builds an AdjustEvent from a fixed token, attaches callback parameters and hands the event to
 * Adjust.trackEvent. Most methods attach the caller's arguments first, then the customer's
 * identity read from the injected UserSharedPreferences, then a timestamp from eventDate; the
 * token-only methods attach nothing. The three slider handlers turn a zero-based banner position
 * into a KEY entry and pass its token to sliderBanner. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.kr.aldawaa.util.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The preferences object is only read, never written, and it is read anew on every call. An event
 * therefore carries whatever name, phone and mail are stored at that moment, not the values
 * present when this object was created.
 */
class AdjustEvents(val userSharedPreferences: UserSharedPreferences) {

    /**
     * Sends the caller's login type under the key "login" plus the shared identity and date
     * parameters. Because identity comes from preferences at call time, calling this before the
     * signed-in profile is saved sends the previously stored values.
     */
    fun login(type: String) {
        val adjustEvent = AdjustEvent("4c831n")
        adjustEvent.addCallbackParameter("login", type)
        // The customer name is the first name and last name joined by one space. Every method that
        // sends a name builds it this same way, so a change to the format must be repeated in each
        // of them.
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The phone goes under "account_number" here rather than "mobile_number". Dashboards or
     * callbacks that read this event must use that key. The version and loading time are forwarded
     * as the caller formatted them.
     */
    fun openApp(appVersion: String, loadingTime: String) {
        val adjustEvent = AdjustEvent("r22jbn")
        adjustEvent.addCallbackParameter("app_version", appVersion)
        adjustEvent.addCallbackParameter("loading_time", loadingTime)
        adjustEvent.addCallbackParameter("account_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The share type is sent under the upper-case key "SHARE". Callback parameter keys are matched
     * exactly, so this key differs from a lower-case "share".
     */
    fun share(type: String) {
        val adjustEvent = AdjustEvent("83kn45")
        adjustEvent.addCallbackParameter("SHARE", type)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Carries only the identity and date parameters, with no cart contents.
     */
    fun viewCart() {
        val adjustEvent = AdjustEvent("gipcyv")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Forwards seven product fields unchanged as strings, in the same order as the keys. The price
     * is not parsed, so its format is whatever the caller passes.
     */
    fun addToWishList(product_url: String, product_id: String, product_name: String, product_price: String, brand: String, product_category: String, product_subcategory: String) {
        val adjustEvent = AdjustEvent("ggzx5f")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Has the same parameter set and key order as addToWishList and addToCart and differs only in
     * the event token. Keep the three in step when adding a product field.
     */
    fun removeItemFromCart(product_url: String, product_id: String, product_name: String, product_price: String,
                           brand: String, product_category: String, product_subcategory: String) {
        val adjustEvent = AdjustEvent("hwk813")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends identity only, so it should run after the new profile has been written to preferences,
     * or the event will carry empty or old values.
     */
    fun signUp() {
        val adjustEvent = AdjustEvent("j2qy1e")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Carries identity and date only; neither the cart value nor the items are attached.
     */
    fun beginCheckout() {
        val adjustEvent = AdjustEvent("wd5ts4")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Before building the event, writes the stored phone to the console under the "adjust" tag;
     * this is the only product event that logs.
     */
    fun addToCart(product_url: String, product_id: String, product_name: String, product_price: String,
                  brand: String, product_category: String, product_subcategory: String) {
        // This log call runs on every add-to-cart, whether or not the Adjust event later succeeds.
        LogInConsole("adjust", userSharedPreferences.phone)
        val adjustEvent = AdjustEvent("5hqb0e")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Forwards the search term exactly as given, so casing and whitespace reach Adjust unchanged.
     */
    fun viewSearchResults(searchTerm: String) {
        val adjustEvent = AdjustEvent("94lwe8")
        adjustEvent.addCallbackParameter("search_term", searchTerm)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Uses the keys "category" and "subcategory". viewCategory takes the same three arguments but
     * sends them under different keys, so the two events are not interchangeable in reports.
     */
    fun viewProductList(category: String, subcategory: String, category_id: String) {
        val adjustEvent = AdjustEvent("s742i4")
        adjustEvent.addCallbackParameter("category", category)
        adjustEvent.addCallbackParameter("subcategory", subcategory)
        adjustEvent.addCallbackParameter("category_id", category_id)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    fun viewProductDetails(product_url: String, product_id: String, product_name: String, product_price: String, brand: String, product_category: String, product_subcategory: String) {
        val adjustEvent = AdjustEvent("ytlpry")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The same arguments as viewProductList go out under "category_name" and "subcategories". Only
     * category_id shares its key with that method.
     */
    fun viewCategory(category: String, subcategory: String, category_id: String) {
        val adjustEvent = AdjustEvent("21aap9")
        adjustEvent.addCallbackParameter("category_name", category)
        adjustEvent.addCallbackParameter("subcategories", subcategory)
        adjustEvent.addCallbackParameter("category_id", category_id)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Carries the seven product fields of addToCart, followed by the offer text under
     * "offer_text".
     */
    fun selectPromotion(product_url: String, product_id: String, product_name: String, product_price: String, brand: String, product_category: String, product_subcategory: String, offerText: String) {
        val adjustEvent = AdjustEvent("l1vs6z")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("offer_text", offerText)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Token only: no identity, date or promotion details are attached.
     */
    fun viewPromotions() {
        Adjust.trackEvent(AdjustEvent("46otj9"))
    }

    /**
     * The order value travels only as a string callback parameter. No revenue or currency is set
     * on the AdjustEvent, so it is not reported as Adjust revenue.
     */
    fun purchase(order_value: String, order_number: String) {
        val adjustEvent = AdjustEvent("yzyszd")
        adjustEvent.addCallbackParameter("order_value", order_value)
        adjustEvent.addCallbackParameter("order_number", order_number)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Builds the date parameter from the device clock, in the default time zone, at the moment of
     * the call. "HH" is the 24-hour hour (00 to 23), so 14:07:09 and 02:07:09 produce the
     * distinct time parts "14:07:09" and "02:07:09".
     */
    fun eventDate(): String {
        // Locale.US keeps the digits and separators in ASCII whatever the device language, so the
        // output is always in the form day/month/year with two-digit day and month. For example,
        // day 5 of month 3 becomes "05/03".
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        // A new formatter and calendar are made per call, so concurrent callers share no
        // SimpleDateFormat instance.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return formatter.format(calendar.time)
    }

    /**
     * Sends the joined name under "name" instead of "customer_name", and orders phone and mail
     * before it. Any consumer must read this event's name from that key.
     */
    fun removeAllCartItems() {
        val adjustEvent = AdjustEvent("dx4fg8")
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Carries identity and date only; which magazine was opened is not sent.
     */
    fun clickOnMagazine() {
        //magazines
        val adjustEvent = AdjustEvent("5u2fb0")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The banner address is sent under "url". The slider handlers below report banner taps through
     * separate per-banner tokens instead of this event.
     */
    fun clickOnBanner(bannerURL: String) {
        val adjustEvent = AdjustEvent("h0yg1v")
        adjustEvent.addCallbackParameter("url", bannerURL)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends identity and date only.
     */
    fun callUs() {
        val adjustEvent = AdjustEvent("vcptey")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The phone goes under "user_mobile_number", a key used by no other method here. The
     * prescription type is forwarded unchanged.
     */
    fun prescription(type: String) {
        val adjustEvent = AdjustEvent("84mjya")
        adjustEvent.addCallbackParameter("prescription_type", type)
        adjustEvent.addCallbackParameter("user_mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends identity and date only.
     */
    fun openChat() {
        val adjustEvent = AdjustEvent("b8naif")
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Has the same product field set as addToCart, with its own token, for a product picked from a
     * category listing.
     */
    fun selectProductFromCategory(product_url: String, product_id: String, product_name: String, product_price: String,
                                  brand: String, product_category: String, product_subcategory: String) {
        val adjustEvent = AdjustEvent("hqx3pd")
        adjustEvent.addCallbackParameter("product_url", product_url)
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("product_price", product_price)
        adjustEvent.addCallbackParameter("brand", brand)
        adjustEvent.addCallbackParameter("product_category", product_category)
        adjustEvent.addCallbackParameter("product_subcategory", product_subcategory)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The arguments arrive as city, id, name, but the parameters are attached as id, name, city.
     * Callers must pass the city first even though it is sent last.
     */
    fun removeItemDueToUnavailable(shippingCity: String, product_id: String, product_name: String) {
        val adjustEvent = AdjustEvent("yich0n")
        adjustEvent.addCallbackParameter("product_id", product_id)
        adjustEvent.addCallbackParameter("product_name", product_name)
        adjustEvent.addCallbackParameter("shipping_city", shippingCity)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Forwards the chosen shipping method string under "shipping_method".
     */
    fun shippingMethod(selectedWay: String) {
        val adjustEvent = AdjustEvent("op4uws")
        adjustEvent.addCallbackParameter("shipping_method", selectedWay)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The argument named couponId is sent under the key "coupon_code".
     */
    fun useCoupon(couponId: String) {
        val adjustEvent = AdjustEvent("evx95s")
        adjustEvent.addCallbackParameter("coupon_code", couponId)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("mobile_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Uses the same parameter set as useQitaf, with the phone under "account_number". Only the
     * token tells the two apart.
     */
    fun useArbahi(value: String) {
        val adjustEvent = AdjustEvent("sae37n")
        adjustEvent.addCallbackParameter("value", value)
        adjustEvent.addCallbackParameter("account_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Like useArbahi, the value is passed through as a string with no parsing or currency.
     */
    fun useQitaf(value: String) {
        val adjustEvent = AdjustEvent("ybh2cv")
        adjustEvent.addCallbackParameter("value", value)
        adjustEvent.addCallbackParameter("account_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends five order details plus identity. Whether a sale is the first one is decided by the
     * caller, not here.
     */
    fun firstSale(value: String, shipping_city: String, order_type: String, payment_method: String, pharmacy_number: String) {
        val adjustEvent = AdjustEvent("33ly2s")
        adjustEvent.addCallbackParameter("value", value)
        adjustEvent.addCallbackParameter("shipping_city", shipping_city)
        adjustEvent.addCallbackParameter("order_type", order_type)
        adjustEvent.addCallbackParameter("payment_method", payment_method)
        adjustEvent.addCallbackParameter("pharmacy_number", pharmacy_number)
        adjustEvent.addCallbackParameter("account_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends the payment method alone with identity and date, separately from firstSale, which also
     * carries a payment method.
     */
    fun paymentMethod(payment_method: String) {
        val adjustEvent = AdjustEvent("qw5hon")
        adjustEvent.addCallbackParameter("payment_method", payment_method)
        adjustEvent.addCallbackParameter("account_number", userSharedPreferences.phone)
        adjustEvent.addCallbackParameter("customer_name", userSharedPreferences.firstName + " " + userSharedPreferences.lastName)
        adjustEvent.addCallbackParameter("email", userSharedPreferences.mail)
        adjustEvent.addCallbackParameter("date", eventDate())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Token only, with no identity attached, so nothing in the event itself ties it to the account
     * being removed.
     */
    fun deleteAccount() {
        Adjust.trackEvent(AdjustEvent("wzqq59"))
    }

    /**
     * This method and those below it up to singleEffectStartNow each send a bare token with no
     * parameters or date.
     */
    fun skinAnalysisHomeScreen() {
        Adjust.trackEvent(AdjustEvent("jlr4vu"))
    }

    fun skinAnalysisMoreScreen() {
        Adjust.trackEvent(AdjustEvent("e149s2"))
    }

    fun skinAnalysisStartNow() {
        Adjust.trackEvent(AdjustEvent("cz0csb"))
    }

    /**
     * Each try-me method has its own token, so the screens and face, eye, lip and hair modes are
     * counted as separate events.
     */
    fun tryMeHomeScreen() {
        Adjust.trackEvent(AdjustEvent("l5s46k"))
    }

    fun tryMeMoreScreen() {
        Adjust.trackEvent(AdjustEvent("rza84c"))
    }

    fun tryMeFace() {
        Adjust.trackEvent(AdjustEvent("q6v2zj"))
    }

    fun tryMeEye() {
        Adjust.trackEvent(AdjustEvent("6wuw4f"))
    }

    fun tryMeLip() {
        Adjust.trackEvent(AdjustEvent("wmbot6"))
    }

    fun tryMeHair() {
        Adjust.trackEvent(AdjustEvent("of38xa"))
    }

    /**
     * Carries no product details, unlike addToCart.
     */
    fun SkinAnalysisAddToCart() {
        Adjust.trackEvent(AdjustEvent("m1ov20"))
    }

    fun tyrMeAddToCart() {
        Adjust.trackEvent(AdjustEvent("s1w0kd"))
    }

    /**
     * Token-only, like the other feature add-to-cart events.
     */
    fun singleEffectAddToCart() {
        Adjust.trackEvent(AdjustEvent("hub8i2"))
    }

    fun singleEffectStartNow() {
        Adjust.trackEvent(AdjustEvent("oapaai"))
    }

    /**
     * Maps a zero-based position 0 to 10 onto SLIDER1BANNER1 to SLIDER1BANNER11. For example,
     * index 4 sends SLIDER1BANNER5's token. The when has no else branch, so a negative index or
     * one of 11 or more sends nothing and raises no error.
     */
    fun handleFirstSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER1BANNER1.eventToken)
                // Only position 0 is logged; the other positions track silently.
                LogInConsole("adjust", " First Slider : index $index , key ${KEY.SLIDER1BANNER1.eventToken}")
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
        }
    }

    /**
     * The same mapping as handleFirstSlider, for the SLIDER2 entries: index 10 selects
     * SLIDER2BANNER11, and any position outside 0 to 10 is ignored.
     */
    fun handleSecondSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER2BANNER1.eventToken)
                LogInConsole("adjust", " Second Slider : index $index , key ${KEY.SLIDER2BANNER1.eventToken}")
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
        }
    }

    /**
     * The same mapping for the SLIDER3 entries. Supporting a twelfth banner would need both a new
     * KEY entry and a new branch here.
     */
    fun handleThirdSlider(index: Int) {
        when (index) {
            0 -> {
                sliderBanner(KEY.SLIDER3BANNER1.eventToken)
                LogInConsole("adjust", " Third Slider : index $index , key ${KEY.SLIDER3BANNER1.eventToken}")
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
        }
    }

    /**
     * Accepts any token string, not only KEY values, and attaches no identity or date parameters.
     */
    fun sliderBanner(eventToken: String) {
        Adjust.trackEvent(AdjustEvent(eventToken))
    }


    // Adjust event tokens for each banner of the three home sliders
    enum class KEY(val eventToken: String) {
        /**
         * The numeric suffix is one more than the index the handler receives, so index 0 selects
         * BANNER1.
         */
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

        /**
         * Read only by handleSecondSlider; eleven entries for positions 0 to 10.
         */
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

        /**
         * Read only by handleThirdSlider; the order of entries does not matter because each
         * handler names its entries explicitly.
         */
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
    }

}
