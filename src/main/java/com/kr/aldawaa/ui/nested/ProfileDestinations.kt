package com.kr.aldawaa.ui.nested

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.webview.CustomWebViewScreen
import com.kr.components.webview.WebViewScreen
import com.kr.core.ComeFrom
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiGuestScreen
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiScreenUser
import com.kr.ui_changepassword.ui.ChangePassword
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_giftcard.giftOrders.GiftOrderDetailsScreen
import com.kr.ui_personalinfo.ui.MainProfileScreen
import com.kr.ui_personalinfo.ui.NotificationScreen
import com.kr.ui_personalinfo.ui.ProfileScreen
import com.kr.ui_personalinfo.ui.SettingScreen
import com.kr.ui_profile.ui.AddNewAddress
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.AdjustAddressScreen
import com.kr.ui_profile.ui.GetLastLocation
import com.kr.ui_profile.ui.address_list.AddressesScreen
import com.kr.ui_profileorder.tracking.TrackingScreen
import com.kr.ui_profileorder.ui.AddNewOrder
import com.kr.ui_profileorder.ui.orders.orderList.MyOrderScreen
import com.kr.ui_profileupdate.ui.ChangeEmail
import com.kr.ui_profileupdate.ui.ChangePhone
import com.kr.ui_profileupdate.ui.ContactInfo
import com.kr.ui_savedcard.savedcards.AllSavedCardsWallet
import com.kr.ui_wallet.WalletScreen
import com.kr.ui_wallet.WalletViewModel
import com.kr.ui_wallet.transactions.AllTransactionList
import com.kr.ui_wallet.transactions.SendCreditScreen
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/*
 * The profile's destinations (profile and main profile, contact info, change email, mobile and
 * password, addresses and the location picker, orders and tracking, wallet, send credit, gift card
 * orders, saved cards, Arbahi loyalty, settings, notifications, web views): the wrappers and
 * argument specs that HomeNav calls for their routes.
 */

// Optional query values read as null when left out of the route.
private val nullableString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

// Values read as "" when left out of the route.
private val emptyString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}

// Flags that callers add only when true.
private val falseByDefault: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
    defaultValue = false
}

// TRACKING_SCREEN?code: the shipment's document code.
val trackingCodeArgument = nullableString

// CONTACT_INFO_SCREEN?firstName&...&temp: the profile puts each field in as it is, "null" for a
// missing one; temp is the profile's tempPassword (Boolean?), so it is read as text.
val contactInfoFirstNameArgument = nullableString
val contactInfoLastNameArgument = nullableString
val contactInfoMobileNumberArgument = nullableString
val contactInfoGenderCodeArgument = nullableString
val contactInfoGenderNameArgument = nullableString
val contactInfoEmailArgument = nullableString
val contactInfoDateOfBirthArgument = nullableString
val contactInfoTempArgument = nullableString

// CHANGE_PASSWORD_SCREEN?temp: added (as true) only for a temporary password.
val changePasswordTempArgument = falseByDefault

// CHANGE_EMAIL_SCREEN/{email}
val changeEmailArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

// CHANGE_MOBILE_SCREEN?mobileNumber&temp: temp is added (as true) only for a temporary password.
val changeMobileNumberArgument = nullableString
val changeMobileTempArgument = falseByDefault

// ADDRESSES_SCREEN?comeFrom: the profile's list unless another caller is named.
val addressesComeFromArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ComeFrom.PROFILE.comeFrom
}

// GET_CURRENT_LOCATION_SCREEN/{customerAddress}/{updateAddressFlag}/{screenName}/{currentLocation}:
// updateAddressFlag is a Boolean? put in as text ("true", "false" or "null"); currentLocation is
// "lat,lng".
val currentLocationUpdateAddressFlagArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
val currentLocationScreenNameArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
val currentLocationArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

// ADD_NEW_ADDRESS_SCREEN/{address}/{customerAddress}/{updateAddressFlag}/{screenName}: as above.
val newAddressUpdateAddressFlagArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
val newAddressScreenNameArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

// GIFT_CARD_ORDER_DETAILS?entityId
val giftCardEntityIdArgument = nullableString

// SEND_CREDIT_SCREEN?balance&amount&currency
val sendCreditBalanceArgument = emptyString
val sendCreditAmountArgument = emptyString
val sendCreditCurrencyArgument = emptyString

// WEBVIEW_SCREEN/{isVideoChat}
val webViewIsVideoChatArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}

// CUSTOM_WEBVIEW_SCREEN?url&isTamara: the defaults of CustomWebViewScreen.
val customWebViewUrlArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = ""
}
val customWebViewIsTamaraArgument = falseByDefault

/**
 * The arguments of the destination being composed: NavHost provides its back stack entry as the
 * ViewModelStoreOwner of each destination's content.
 */
@Composable
private fun profileArguments() =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * The cart state the whole app shares: StartScreen holds it in the activity's ViewModelStore, so
 * the destinations that HomeNav hands none to take the same instance from there.
 */
@Composable
private fun activitySharedCartViewModel(): SharedCartViewModel =
    hiltViewModel(LocalContext.current as ComponentActivity)

private fun customAddressFromJson(json: String?): CustomAddress? =
    json?.let {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(CustomAddress::class.java).lenient().fromJson(it)
    }

private fun addressDataFromJson(json: String?): AddressData? =
    json?.let { Moshi.Builder().build().adapter(AddressData::class.java).lenient().fromJson(it) }

val adjustAddressContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AdjustAddressScreen()
}

val notificationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NotificationScreen()
}

val allSavedCardsWalletContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AllSavedCardsWallet()
}

/** A deleted account leaves nothing signed in: the app starts afresh. */
@Composable
fun ProfileDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    context: Context
) {
    ProfileScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        analyticsManager = analyticsManager,
        accountDeleted = { RestartMainActivity(context).invoke("") }
    )
}

@Composable
fun MainProfileDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    val sharedCartViewModel = activitySharedCartViewModel()
    MainProfileScreen(
        navController = navController,
        userPreference = userPreference,
        logout = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}

@Composable
fun ArbahiUserDestination(
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    ArabahiScreenUser(
        analyticsManager = analyticsManager,
        navController = navController,
        userPreference = userPreference,
        addProductToWishList = {},
        sharedCartViewModel = sharedCartViewModel,
        siteConfigViewModel = siteConfigViewModel,
        logout = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}

@Composable
fun ArbahiGuestDestination(navController: NavHostController) {
    ArabahiGuestScreen(goToLogin = { navController.navigate(Screens.LOGIN_SCREEN.name) })
}

@Composable
fun TrackingDestination(navController: NavHostController) {
    TrackingScreen(navController = navController, code = profileArguments()?.getString("code"))
}

/** A saved change goes back to the profile. */
@Composable
fun ContactInfoDestination(navController: NavHostController, sharedUserManager: SharedUserManager) {
    val arguments = profileArguments()
    ContactInfo(
        navController = navController,
        userManager = sharedUserManager,
        firstName = arguments?.getString("firstName"),
        lastName = arguments?.getString("lastName"),
        mobileNumber = arguments?.getString("mobileNumber"),
        genderCode = arguments?.getString("genderCode"),
        genderName = arguments?.getString("genderName"),
        email = arguments?.getString("email"),
        dateOfBirth = arguments?.getString("dateOfBirth"),
        tempPassword = arguments?.getString("temp")?.toBooleanStrictOrNull(),
        onRequestNavigation = { navController.popBackStack() }
    )
}

@Composable
fun ChangePasswordDestination(navController: NavHostController, sharedUserManager: SharedUserManager) {
    ChangePassword(
        navController = navController,
        sharedUserManager = sharedUserManager,
        tempPassword = profileArguments()?.getBoolean("temp") ?: false,
        onRequestNavigation = { navController.popBackStack() }
    )
}

/** Opened from the contact info; a changed email goes back past it to the profile. */
@Composable
fun ChangeEmailDestination(navController: NavHostController) {
    ChangeEmail(
        navController = navController,
        currentEmail = profileArguments()?.getString("email"),
        onRequestNavigation = { navController.popBackStack(Screens.PROFILE_SCREEN.name, false) }
    )
}

/**
 * The new number is verified on the OTP screen (with the account's id and password, as the
 * "changemobile" deep link opens it); a changed number goes back past the contact info to the
 * profile.
 */
@Composable
fun ChangeMobileDestination(
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    userPreference: UserPreference
) {
    val arguments = profileArguments()
    ChangePhone(
        navController = navController,
        sharedUserManager = sharedUserManager,
        userPreference = userPreference,
        currentMobile = arguments?.getString("mobileNumber"),
        tempPassword = arguments?.getBoolean("temp") ?: false,
        onRequestNavigation = { navController.popBackStack(Screens.PROFILE_SCREEN.name, false) },
        verify = { mobile, title, fromFlag, uid, password, country ->
            navController.navigate(
                "${Screens.OTP_SCREEN.name}?phone=${Uri.encode(mobile)}&title=${Uri.encode(title)}" +
                        "&fromFlag=${Uri.encode(fromFlag)}&isdCode=${Uri.encode(country.isdcode.orEmpty())}" +
                        "&isoCode=${Uri.encode(country.isocode.orEmpty())}&password=${Uri.encode(password)}&email=${Uri.encode(uid)}"
            )
        }
    )
}

/** An address set on the cart reloads the cart, as checkout's delivery step does. */
@Composable
fun AddressesDestination(
    navController: NavHostController,
    addressViewModel: AddressViewModel,
    sharedCartViewModel: SharedCartViewModel,
    checkoutViewModel: CheckoutViewModel
) {
    AddressesScreen(
        navController = navController,
        comeFrom = profileArguments()?.getString("comeFrom") ?: ComeFrom.PROFILE.comeFrom,
        viewModel = addressViewModel,
        callCartDetails = {
            sharedCartViewModel.getCartDetails(
                cartId = checkoutViewModel.cartId.value,
                userId = checkoutViewModel.userType.value
            )
        }
    )
}

@Composable
fun MyOrderDestination(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavHostController,
    analyticsManager: AnalyticsManager
) {
    MyOrderScreen(
        siteConfigViewModel = siteConfigViewModel,
        navController = navController,
        analyticsManager = analyticsManager
    )
}

@Composable
fun AddNewOrderDestination(navController: NavHostController) {
    AddNewOrder(navController)
}

/** The location picker without an address: a new one, at the map's start. */
@Composable
fun GetCurrentLocationDestination(navController: NavHostController) {
    GetLastLocation(
        navController = navController,
        customAddress = CustomAddress(),
        updateAddressFlag = null,
        screenName = ""
    )
}

@Composable
fun GetCurrentLocationForAddressDestination(navController: NavHostController) {
    val arguments = profileArguments()
    val latLng = arguments?.getString("currentLocation")?.split(",")
    GetLastLocation(
        navController = navController,
        customAddress = customAddressFromJson(arguments?.getString("customerAddress")) ?: CustomAddress(),
        updateAddressFlag = arguments?.getString("updateAddressFlag")?.toBooleanStrictOrNull(),
        screenName = arguments?.getString("screenName").orEmpty(),
        currentLocation = LatLng(
            latLng?.getOrNull(0)?.toDoubleOrNull() ?: 0.0,
            latLng?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
        )
    )
}

@Composable
fun AddNewAddressDestination(navController: NavHostController, userPreference: UserPreference) {
    val arguments = profileArguments()
    AddNewAddress(
        navController = navController,
        addressesData = addressDataFromJson(arguments?.getString("address")),
        customAddress = customAddressFromJson(arguments?.getString("customerAddress")),
        userPreference = userPreference,
        updateAddressFlag = arguments?.getString("updateAddressFlag")?.toBooleanStrictOrNull(),
        _screenName = arguments?.getString("screenName"),
        onRequestNavigation = {}
    )
}

/** A new language takes effect in a fresh start of the activity. */
@Composable
fun SettingDestination(userPreference: UserPreference, context: Context) {
    SettingScreen(userPreference = userPreference, onItemClick = RestartMainActivity(context))
}

@Composable
fun WalletDestination(
    userPreference: UserPreference,
    navController: NavHostController,
    walletViewModel: WalletViewModel
) {
    WalletScreen(userPreference = userPreference, navController = navController, walletViewModel = walletViewModel)
}

@Composable
fun AllTransactionListDestination(walletViewModel: WalletViewModel) {
    AllTransactionList(walletViewModel)
}

@Composable
fun GiftCardOrderDetailsDestination(userPreference: UserPreference) {
    GiftOrderDetailsScreen(userPreference = userPreference, entityId = profileArguments()?.getString("entityId"))
}

@Composable
fun SendCreditDestination(navController: NavHostController, userPreference: UserPreference) {
    val arguments = profileArguments()
    SendCreditScreen(
        balance = arguments?.getString("balance").orEmpty(),
        amount = arguments?.getString("amount").orEmpty(),
        currency = arguments?.getString("currency").orEmpty(),
        navController = navController,
        userPreference = userPreference
    )
}

/**
 * A guest asked to sign in comes back to the chat afterwards: the login screen reopens
 * WEBVIEW_SCREEN/{isVideo}.
 */
@Composable
fun VideoChatWebViewDestination(userPreference: UserPreference, navController: NavHostController) {
    WebViewScreen(
        isVideoChat = profileArguments()?.getBoolean("isVideoChat") ?: false,
        userPreference = userPreference,
        navController = navController,
        goLogin = { isVideo, _ ->
            navController.navigate("${Screens.LOGIN_SCREEN.name}?fromPage=${Screens.WEBVIEW_SCREEN.name}&isVideo=$isVideo")
        }
    )
}

@Composable
fun WebViewDestination(userPreference: UserPreference, navController: NavHostController) {
    WebViewScreen(
        isVideoChat = false,
        userPreference = userPreference,
        navController = navController,
        goLogin = { isVideo, _ ->
            navController.navigate("${Screens.LOGIN_SCREEN.name}?fromPage=${Screens.WEBVIEW_SCREEN.name}&isVideo=$isVideo")
        }
    )
}

@Composable
fun CustomWebViewDestination(navController: NavHostController, analyticsManager: AnalyticsManager) {
    val arguments = profileArguments()
    CustomWebViewScreen(
        url = arguments?.getString("url"),
        isTamara = arguments?.getBoolean("isTamara") ?: false,
        navController = navController,
        analyticsManager = analyticsManager
    )
}
