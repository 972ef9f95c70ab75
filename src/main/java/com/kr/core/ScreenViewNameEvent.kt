/*
 * Lists the app's screens and popups, each paired with a fixed string name. The constant name
 * identifies a screen in code, while wireName holds the text that goes out. The two often differ
 * in case and sometimes in wording.
 */
package com.kr.core

/**
 * Read wireName, not name or toString(), when the screen's string is needed. Renaming a constant
 * leaves wireName unchanged, but editing a wireName changes the emitted text. Adding or moving
 * constants shifts ordinal and values() order.
 */
enum class ScreenViewNameEvent(val wireName: String) {
    /**
     * These first entries use lowerCamel wire names, while most later ones start with a capital.
     * Keep each string exactly as written.
     */
    PROFILE_NOTIFICATIONS("profileNotifications"),
    OTHER_PAGE("otherPage"),
    /**
     * The wire name here is "shipmentTrack", not a form of SHIPMENT_SEARCH.
     */
    SHIPMENT_SEARCH("shipmentTrack"),
    FAQS_MAIN_PAGE("FAQsMainPage"),
    DELIVERY_SERVICES_PAGE("deliveryServices"),
    SHIPMENT_DETAILS_VIEW("shipmentDetailsView"),
    CANCELLATION_REASON_VIEW("cancellationReasonView"),
    ORDER_LIST_VIEW("orderListView"),
    ORDER_SUMMARY_VIEW("OrderSummaryView"),
    ORDER_TRACKING_BASE_VIEW("OrderTracking"),
    APP_UPDATE_POP_UP("AppUpdatePopUp"),
    ALL_BRANDS_PAGE("AllBrandsPage"),
    PRODUCT_FREE_GIFTS_PAGE("ProductFreeGiftsPage"),
    PROFILE_WALLET_PAGE("ProfileWalletPage"),
    SEND_CREDIT_PAGE_VIEW("SendCreditPageView"),
    ALL_TRANSACTIONS_VIEW("AllTransactionsView"),
    CONTENT_PAGE_VIEW("ContentPageView"),
    MAIN_OFFERS_LANDING_PAGE_VIEW("MainOffersLandingPageView"),
    CREATE_MENSTRUAL_CYCLE_PAGE("CreateMenstrualCyclePage"),
    EASY_ORDER_FORM_PAGE("EasyOrderFormPage"),
    EASY_ORDER_LIST_PAGE("EasyOrderListPage"),
    PRESCRIPTION_DETAILS_PAGE("PrescriptionDetailsPage"),
    PRESCRIPTION_CHECKOUT_VIEW("PrescriptionCheckoutView"),
    SUCCESS_PRESCRIPTION_VIEW("SuccessPrescriptionView"),
    WASFATY_PRESCRIPTION_CHECKOUT_VIEW("WasfatyPrescriptionCheckoutView"),
    HEALTH_SERVICES_PAGE("HealthServicesPage"),
    /**
     * MY_FAVORITES_PAGE emits "WishListPage".
     */
    MY_FAVORITES_PAGE("WishListPage"),
    ARBAHI_PROGRAM_VIEW("ArbahiProgramView"),
    PRODUCT_AVAILABLE_STORES_VIEW("ProductAvailableStoresView"),
    PRODUCT_DETAILS_PAGE("ProductDetailsPage"),
    PRODUCT_LIST_PAGE("ProductListPage"),
    SUMMARY_VIEW("SummaryView"),
    MISSING_PRODUCTS_PAGE("MissingProductsPage"),
    CHECKOUT_DELIVERY_TIME_PAGE("CheckoutDeliveryTimePage"),
    CHECKOUT_FORM_FOR_GUEST("CheckoutFormForGuest"),
    CHECK_OUT_PICKUP_PAGE("CheckOutPickupPage"),
    SHIPPING_METHODS_VIEW("ShippingMethodsView"),
    CHECK_OUT_DELIVERY_TO_ADDRESS_PAGE("CheckOutDeliveryToAddressPage"),
    CART_PAGE_VIEW("CartPageView"),
    CHECKOUT_PAYMENT_VIEW("CheckoutPaymentView"),
    SUCCESS_PLACE_ORDER_VIEW("SuccessPlaceOrderView"),
    WEB_CHAT_VIEW("WebChatView"),
    FILTER_AND_SORT_VIEW("FilterAndSortView"),
    /**
     * The lowercase "l" in "StorelocatorView" is part of the emitted value.
     */
    STORE_LOCATOR_VIEW("StorelocatorView"),
    /**
     * MAIN_CATEGORY_VIEW emits "shopPage".
     */
    MAIN_CATEGORY_VIEW("shopPage"),
    SUB_CATEGORY_VIEW("SubCategoryView"),
    SEARCH_PRODUCT_LIST_VIEW("SearchProductListView"),
    CONFIRMATION_BOOKING_VIEW("ConfirmationBookingView"),
    SELECT_APPOINTMENT_VIEW("SelectAppointmentView"),
    VISIT_DETAILS_VIEW("VisitDetailsView"),
    BASE_PHARMACY_SELECTION_VIEW("BasePharmacySelectionView"),
    NEAREST_PHARMACY_LIST_VIEW("NearestPharmacyListView"),
    CLINICS_VIEW("ClinicsView"),
    MAIN_SERVICES_VIEW("MainServicesView"),
    /**
     * MORE_VIEW emits "myProfile", not a "More" name.
     */
    MORE_VIEW("myProfile"),
    SETTINGS_VIEW("SettingsView"),
    DELETE_ADDRESS_POPUP("DeleteAddressPopup"),
    ADD_ADDRESS_VIEW("AddAddressView"),
    PERSONAL_INFO_VIEW("PersonalInfoView"),
    CHANGE_PASSWORD_VIEW("ChangePasswordView"),
    EDIT_PROFILE_INFO_VIEW("EditProfileInfoView"),
    EDIT_EMAIL_VIEW("EditEmailView"),
    EDIT_PHONE_NUMBER_VIEW("EditPhoneNumberView"),
    DELETE_ACCOUNT_POP("DeleteAccountPop"),
    MAIN_HOME_VIEW("MainHomeView"),
    COMPLETED_SIGN_IN_DATA_PAGE("CompletedSignInDataPage"),
    FORGOT_PASSWORD_VIEW("ForgotPasswordView"),
    COMPLETE_CHANGE_PASSWORD("CompleteChangePassword"),
    OTP_VERIFICATION_VIEW("OtpVerificationView"),
    LOGIN_VIEW("LoginView"),
    SIGN_UP_VIEW("SignUpView"),
}
