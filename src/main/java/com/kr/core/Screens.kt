/*
 * Lists the app's screens as enum entries, each carrying a fixed title string. Titles follow no
 * single style: some are lower case, some snake case, some camel case, and a few repeat the entry
 * name. A title therefore cannot be derived from its entry name and has to be read here.
 */
package com.kr.core

/**
 * Declaration order fixes each entry's ordinal and the order of entries and values(), so inserting
 * or moving an entry shifts the ordinal of every entry after it. Every title below is distinct,
 * and comparisons between them are case-sensitive.
 */
enum class Screens(val title: String) {

    SERVICES_SCREEN("service"),
    FAQ_SCREEN("faq"),
    TRACK_ORDER_SERVICE_SCREEN("track_order_service"),
    SIGN_UP_SCREEN("signup"),
    OFFER_SCREEN("Offers"),
    HOME_SCREEN("home"),
    /**
     * The title "Categories" shares no word with SHOP_SCREEN, so searching for the entry name will
     * not find its title.
     */
    SHOP_SCREEN("Categories"),
    CATEGORIY_ITEMS_SECREEN("Category_Items"),
    FILTER_SCREEN("Filter_Screen"),
    CAMERA_SCREEN("Camera_Screen"),
    PROFILE_SCREEN("ProfileScreen"),
    CONTACT_INFO_SCREEN("ContactInfo"),
    CHANGE_PASSWORD_SCREEN("ChangePassword"),
    CHANGE_EMAIL_SCREEN("ChangeEmail"),
    CHANGE_MOBILE_SCREEN("ChangeMobile"),
    ADDRESSES_SCREEN("AddressesScreen"),
    CHECKOUT_SCREEN("CheckoutScreen"),
    ARBAHI_GUEST_SCREEN("ArbahiGuest"),
    ARBAHI_USER_SCREEN("ArbahiUser"),
    MAIN_PROFILE_SCREEN("MainProfileScreen"),
    MYORDER_SCREEN("MyOrderScreen"),
    ADD_NEW_ORDER_SCREEN("AddNewOrder"),
    ORDER_DETAILS_SCREEN("OrderDetailsScreen"),
    PRODUCT_DETAILS_SCREEN("ProductDetailsScreen"),
    ADD_NEW_ADDRESS_SCREEN("AddNewAddress"),
    LOGIN_SCREEN("Login_page"),
    FORGET_PASSWORD_SCREEN("Forget_Password"),
    /**
     * OTP_SCREEN's title is identical to its own name, as are the titles of CART_SCREEN and
     * BRANDS_SCREEN further down.
     */
    OTP_SCREEN("OTP_SCREEN"),
    FORGET_CHANGE_PASSWORD_SCREEN("Forget_Change_Password"),
    PRODUCT_LIST_SCREEN("Product_List"),
    SPLASH_SCREEN("splash_screen"),
    GET_CURRENT_LOCATION_SCREEN("GetLastLocation"),
    BOOKING_CLINICS_SCREEN("bookingclinicsscreen"),
    VISITS_LIST_SCREEN("visitslistscreen"),
    VISITS_DETAILS_SCREEN("visitsdetailsscreen"),
    ADD_APPOINTMENT("AddAppointment"),
    CLINICS_CONFIRM_SUCCESS_SCREEN("confirmsuccessscreen"),
    GET_USER_LOCATION_SCREEN("GetUserLocation"),
    AVAILABLE_PHARMACIES_SCREEN("availablePharmacies"),
    SEARCH_SCREEN("searchscreen"),
    COMPLETE_SOCIAL_PROFILE_SCREEN("CompleteSocialProfileScreen"),
    MAIN_STORE_LOCATOR_SCREEN("MainStoreLocatorScreen"),
    STORE_LOCATOR_FIND_LOCATION_SCREEN("StoreLocatorFindLocation"),
    PHARMACIES_LIST_STORE_LOCATOR_SCREEN("PharmaciesListStoreLocatorScreen"),
    MAIN_ORDER_DETAILS_PHARMACIES_SCREEN("MainOrderDetailsAvailablePharmaciesScreen"),
    AVAILABLE_PRODUCT_FIND_LOCATION_SCREEN("AvailableProductStoresFindLocation"),
    /**
     * This entry's title "PharmaciesListScreen" is close to the titles of
     * PHARMACIES_LIST_STORE_LOCATOR_SCREEN and Checkout_PHARMACIES_LIST_SCREEN; the three titles
     * differ only by the words inserted into them.
     */
    AVAILABLE_PRODUCT_PHARMACIES_LIST_SCREEN("PharmaciesListScreen"),
    WEBVIEW_SCREEN("WebViewSCREEN"),
    ADD_REVIEW_SCREEN("AddReviewScreen"),
    REVIEWS_LIST_SCREEN("ReviewsListScreen"),
    SUCCESS_SCREEN("SuccessScreen"),
    MAIN_WISHLISTS_SCREEN("MainWishListsScreen"),
    WISHLIST_SCREEN("WishListScreen"),
    CONTINUE_AS_GUEST_DATA_SCREEN("ContinueAsGuestDataScreen"),
    SHIPPING_METHOD_SCREEN("ShippingMethodScreen"),
    SETTING_SCREEN("SettingScreen"),
    TRACKING_SCREEN("trackingScreen"),
    CHECKOUT_STORES_SCREEN("CheckoutStoresScreen"),
    FIND_LOCATION_CHECKOUT("AvailablePharmaciesFindLocationCheckout"),
    /**
     * Names such as Checkout_PHARMACIES_LIST_SCREEN, Cash_PRESCRIPTION_SCREEN and
     * Wasfaty_PRESCRIPTION_SCREEN mix cases. Kotlin identifiers are case-sensitive, so every
     * reference must match this exact spelling.
     */
    Checkout_PHARMACIES_LIST_SCREEN("PharmaciesCheckoutListScreen"),
    USEMYLOCATION_SCREEN("UseMyLocationScreen"),
    ALL_STORES_SCREEN("AllStoresScreen"),
    Cash_PRESCRIPTION_SCREEN("CashScreen"),
    PRESCRIPTION_METHOD_SCREEN("PrescriptionMethodScreen"),
    PRESCRIPTION_ALL_TYPE_SCREEN("PrescriptionAllTypeScreen"),
    PRESCRIPTION_LIST_DETAILS_SCREEN("PrescriptionListDetailsScreen"),
    EASY_ORDER_SCREEN("EasyOrderScreen"),
    PROFILE_EASY_ORDER_SCREEN("ProfileEasyOrderScreen"),
    USE_MY_LOCATION_COLLECT_SCREEN("UseMyLocationCollectScreen"),
    ALL_STORE_COLLECT_SCREEN("AllStoreCollectScreen"),
    MAIN_INSURANCE_SCREEN("MainInsuranceScreen"),
    HEALTH_SCREEN("HealthScreen"),
    Wasfaty_PRESCRIPTION_SCREEN("WasfatyScreen"),
    HEALTH_SERVICES_SCREEN("HealthServicesScreen"),
    Other_SERVICES_SCREEN("OtherServicesScreen"),
    SERVICES_COMPONENT_SCREEN("ServicesComponentScreen"),
    Delivery_SERVICES_SCREEN("DeliveryServicesScreen"),
    CURA_VISIBILITY_KEY_SCREEN("CuraVisibilityScreen"),
    COMPONANT_TEST("componant_test"),
    PAYMENT_DETAILS_SCREEN("PaymentDetails"),
    CURA_CHECK_OUT_SCREEN("CuraCheckOut"),
    MISSING_PRODUCT_SCREEN("MissingProductScreen"),
    CATEGORY_LAND_SCREEN("Category_Land_Screen"),
    GET_PAGE_SCREEN("Get_Page_Screen"),
    MAIN_MENSTRUAL_SCREEN("MainMenstrualScreen"),
    MENSTURAL_CYCLE_SCREEN("mensturalCycleScreen"),
    MENSTRUAL_START_TRACK_SCREEN("MenstrualStartTrackingScreen"),
    WALLET_SCREEN("Wallet_Screen"),
    ALL_TRANSACTION_LIST_SCREEN("All_Transaction_Screen"),
    ALL_SAVED_CARDS_WALLET_SCREEN("All_Saved_Cards_Wallet_Screen"),
    GIFT_CARD_ORDER_DETAILS("Gift_Card_Order_Details"),
    /**
     * Content_SCREEN carries the title "MarketingScreen", which does not follow from its name.
     */
    Content_SCREEN("MarketingScreen"),
    SEND_CREDIT_SCREEN("SendCreditScreen"),
    CART_SCREEN("CART_SCREEN"),
    CUSTOM_WEBVIEW_SCREEN("CustomWebViewSCREEN"),
    BRANDS_SCREEN("BRANDS_SCREEN"),
    SHIPMENT_DETAILS_SCREEN("ShipmentDetailsScreen"),
    NOTIFICATION_SCREEN("NotificationScreen"),
    /**
     * The comma after the last entry is legal Kotlin, so a new entry can be appended below without
     * editing this line.
     */
    DELIVERY_DETAILS_SCREEN("DeliveryDetailsScreen"),

}
