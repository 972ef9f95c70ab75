/*
 * Holds the screen-name strings as compile-time constants in a companion object, so they are read
 * as ScreenNameConst.LOGIN and so on without creating an instance. The values are plain strings
 * suited to the screenName method of FirebaseAnalyticsEvents, and each one is inlined where it is
 * used.
 */
package com.kr.aldawaa.util.analytics

/**
 * The class itself has no instance members; only the companion carries data.
 */
class ScreenNameConst {

    companion object {

        const val LOGIN = "login"
        const val SIGNUP = "signUp"
        const val VERIFICATION = "verification"
        const val FORGETPASSWORD = "forgetPassword"
        const val RESETPASSWORD = "resetPassword"
        const val CHANGEPASSWORD = "changePassword"
        const val EDITPROFILE = "editProfile"
        const val FILTER = "filter"
        const val PROFILE = "profile"
        /**
         * Values are case-sensitive and mix styles, e.g. "Cart" here against "cartSummary" below,
         * so a value must be copied exactly wherever it is matched.
         */
        const val CARTLIST = "Cart"
        const val PRODUCTLIST = "ProductList"
        const val WISHLIST = "wishList"
        const val PRODUCTDETAILS = "productDetails"
        const val MAINCATEGORY = "mainCategory"
        const val SPLASH = "splashScreen"
        const val CURAINTRO = "curaIntro"
        const val INTRO = "intro"
        const val MORE = "more"
        const val SUBCATEGORY = "subCategory"
        const val CURATOTALSUMMARY = "curaTOTALSUMMARY"
        const val LANDSCREEN = "landScreen"
        const val BRANCHES = "branches"
        const val DELETEACCOUNT = "deleteAccount"
        const val ORDERLIST = "orderList"
        const val ORDERDETAILS = "orderDetails"

        // WebView
        const val WEBCHAT = "webChat"

        // Payment

        const val SAVEPAYMENTCARDS = "savePaymentCard"
        /**
         * Changing any value here changes the screen name recorded from then on, so earlier and
         * later data appear under different names.
         */
        const val SELECTPAYMENTMETHOD = "selectPaymentMethod"
        const val WALLET = "wallet"

        // Cura

        const val PERESCRIPTIONLIST = "prescriptionList"
        const val PRESCRIPTIONREQUEST = "prescriptionRequest"
        const val CLINICLIST = "clinicVisitsList"
        const val CLINICREQUEST = "clinicVisitRequest"
        const val CLINICDETAILS = "clinicVisitDetails"
        const val CURAPAYMENT = "curaPayment"
        const val MISSINGPRODUCT = "missingProduct"
        const val GIFTCARDLIST = "giftCardList"
        const val ADDGIFTCARD = "addGiftCard"
        const val MYMONEY = "myMoney"

        // Cart
        const val CARTSUMMARY = "cartSummary"
        const val SHIPPINGMETHOD = "shippingMethod"
        const val SELECTADDRESS = "selectAddress"
        const val ADDRESSLIST = "addressList"
        const val ADDADDRESS = "addAddress"

        // Search
        const val SEARCHPRODUCTLIST = "searchProductList"

        // Order
        const val TRACKORDER = "trackOrder"
        const val ORDERSTATUS = "orderSTATUS"

        // ARSKIN

        const val ARSKINANALYSIS = "ARAnalysis"
        const val ARSKINANALYSISREPORT = "ARSkinAnalysisReport"
        const val ARMULTIEFFECT = "ARMultiEffect"
        const val ARSELECTMODELIMAGE = "ARSelectModelImage"
        /**
         * This value is written in all capitals, unlike its neighbours, and differs from
         * "ARSelectModelImage" above in both case and text.
         */
        const val ARSELECTMODE = "ARSELECTMODE"
        const val ARINSTRUCTIONS = "ARInstructions"
        const val ARSENDMAIL = "ARSendMail"

        // AR MAKE UP

        const val ARTRY = "ARTry"
        const val ARBAHY = "Arbahy"

    }
}
