/*
 * Hosts the app's whole navigation inside a Scaffold and wires the app-wide UI services to it.
 * SnackbarManager gets this screen's snackbar host, and network changes drive offline and
 * back-online snackbars. The NavHost starts on the splash screen and adds the auth and home
 * graphs, and the home graph receives view models created once here. A flag that becomes true
 * after the NavHost first composes, together with a non-empty user auth type on MainActivity,
 * gates the deep link handler so it can only navigate once the graph exists.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import coil.ImageLoader
import com.facebook.login.LoginManager
import com.instabug.compose.ibgComposable
import com.instabug.compose.ibgTrackingInfo
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.ui.DeepLinkHandler
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.SiteConfigViewModel
import com.kr.components.SnackbarHostComponent
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.util.netWork.NetworkStatus
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.menstrual.ui.MenstrualCycleViewModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel
import com.kr.ui_clinics.ui.ClinicsViewModel
import com.kr.ui_component.product.category_component.CategoriesViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_entry.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_storelocator.StoreLocatorViewModel
import com.kr.ui_wallet.WalletViewModel
import ui_register.ui.googleAuthentication.getGoogleSignInClient
import ui_register.ui.googleAuthentication.googletokenid

/**
 * Nearly every parameter is passed straight on to the splash, auth, home or deep link code;
 * chatButton is wrapped in a lambda and handed to HomeNav so home destinations can toggle the chat
 * button.
 */
@Composable
fun RootNav(
    imageLoader: ImageLoader,userPreference: UserPreference,
    deepLinkViewModel: DeepLinkViewModel,
    analyticsManager: AnalyticsManager,
    mainActivity: MainActivity,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,navController:NavHostController,checkoutViewModel: CheckoutViewModel,tamaraViewModel: TamaraViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,snackbarHostState: SnackbarHostState,
    updateAppViewModel: UpdateAppViewModel,
    siteConfigViewModel :SiteConfigViewModel,
    chatButton: (chatFlag:Boolean) -> Unit
){
    val context = LocalContext.current
    // Starts false on first composition and is flipped only by the LaunchedEffect after the
    // NavHost, so DeepLinkHandler cannot call navigate before the graph is set on navController.
    val isNavHostSetup = remember { mutableStateOf(false) }

    // These are created outside the NavHost, so hiltViewModel resolves them against the enclosing
    // ViewModelStoreOwner, not a back-stack entry; every home destination that receives one shares
    // the same instance.
    val clinicsViewModel = hiltViewModel<ClinicsViewModel>()
    val categoryViewModel = hiltViewModel<CategoriesViewModel>()
    val reviewViewModel = hiltViewModel<ReviewViewModel>()
    val getWishListViewModel = hiltViewModel<GetWishListViewModel>()
    val deleteWishListViewModel = hiltViewModel<DeleteWishListViewModel>()
    val addressViewModel = hiltViewModel<AddressViewModel>()
    val checkoutStoresViewModel = hiltViewModel<CheckoutStoresViewModel>()
    val storeLocatorViewModel = hiltViewModel<StoreLocatorViewModel>()
    val clickAndCollectViewModel = hiltViewModel<ClickAndCollectViewModel>()
    val missingProductViewModel = hiltViewModel<MissingProductViewModel>()
    val menstrualCycleViewModel = hiltViewModel<MenstrualCycleViewModel>()
    val filterViewModel = hiltViewModel<FilterViewModel>()
    val walletViewModel = hiltViewModel<WalletViewModel>()

    // The cast requires the application class to be AlDawaaApplication and throws
    // ClassCastException otherwise.
    val application = LocalContext.current.applicationContext as AlDawaaApplication
    // collectAsState recomposes RootNav on every emission, and the value is the key that restarts
    // the network LaunchedEffect below.
    val networkStatus by application.connectivityManager.networkState.collectAsState()

    // Records that an offline snackbar was shown, so the success message appears only after an
    // outage and not for the first Available status at startup.
    val networkFlag =  remember {
        mutableStateOf(false)
    }

//========================================== Set SnackbarHostState To SnackbarManager ========================================
    LaunchedEffect(snackbarHostState) {
        // Registers this host with the SnackbarManager singleton so showSnackbar calls from
        // anywhere render here; it re-registers only if a different SnackbarHostState instance is
        // passed in.
        SnackbarManager.setHostState(snackbarHostState)
    }
//====================================================================
    Scaffold(
        modifier = Modifier.ibgTrackingInfo("Scaffold", "RootNav"),
        snackbarHost = {
            Box(
                modifier = Modifier.ibgTrackingInfo("Box", "RootNav").then(Modifier.fillMaxSize()),
                contentAlignment = Alignment.TopCenter
            ) {
                // Lives in a full-size Box aligned TopCenter, so snackbars show at the top of the
                // screen instead of the Scaffold's default bottom slot.
                SnackbarHostComponent(snackbarHostState)
            }
        },
        content = { innerPadding ->
            LaunchedEffect(networkStatus) {
                // The effect restarts on each change of networkStatus; statuses other than
                // Unavailable, or Available after no outage, do nothing.
                if (networkStatus is NetworkStatus.Unavailable) {
                    // Network unavailable, show snackbar indefinitely
                    LoaderManager.showLoader(false)
                    // For example, Unavailable sets this to true and shows the error snackbar; a
                    // later Available sees true, shows the success snackbar and resets it to
                    // false.
                    networkFlag.value = true
                    // Indefinite duration keeps the error visible until the user taps the dismiss
                    // action or another snackbar replaces it.
                    SnackbarManager.showSnackbar(
                        message = context.getString(R.string.no_internet_Conne),
                        actionLabel = context.getString(R.string.dismiss),
                        duration = SnackbarDuration.Indefinite,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                } else if (networkStatus is NetworkStatus.Available && networkFlag.value) {
                    // The loader is hidden in both branches, so a spinner left running when the
                    // status changed does not stay over the snackbar.
                    LoaderManager.showLoader(false)
                    // Resetting here means another Available emission without an outage in between
                    // will not repeat the success message.
                    networkFlag.value = false
                    // Also Indefinite, so the success message stays until it is dismissed or
                    // replaced.
                    SnackbarManager.showSnackbar(
                        message = "Internet connected",
                        actionLabel=context.getString(R.string.dismiss),
                        duration = SnackbarDuration.Indefinite,
                        snackBarStatus = SnackBarStatus.SUCCESS.type
                    )
                }
            }

            NavHost(
                modifier = Modifier
                    .ibgTrackingInfo("NavHost", "RootNav"),
                navController = navController,
                startDestination = Screens.SPLASH_SCREEN.name
            ) {
//============================================================= SPLASH SCREEN NAVIGATION =============================================================================
                ibgComposable(Screens.SPLASH_SCREEN.name) {
                    // SplashScreen is the start destination and receives
                    // mainActivity.langComeFrom, the only MainActivity field this file reads apart
                    // from userAuthType.
                    SplashScreen(
                        navController, userPreference, mainActivity.langComeFrom, analyticsManager, updateAppViewModel
                    )
                }
//============================================================== AUTH NAVIGATION =============================================================================
                AuthNav(
                    navController,
                    context,
                    imageLoader,
                    userPreference,
                    checkoutViewModel,
                    deepLinkViewModel,
                    analyticsManager,
                    mainActivity,
                    sharedCartViewModel,
                    sharedUserManager,
                    snackbarHostState,
                    updateAppViewModel
                )

//============================================================ HOME NAVIGATION =============================================================================
                HomeNav(
                    navController,
                    userPreference,
                    checkoutViewModel,
                    analyticsManager,
                    mainActivity,
                    sharedCartViewModel ,
                    sharedUserManager,
                    context,
                    deleteWishListViewModel,
                    categoryViewModel,
                    filterViewModel,
                    getWishListViewModel,
                    missingProductViewModel,
                    clickAndCollectViewModel,
                    checkoutStoresViewModel,
                    storeLocatorViewModel,
                    addressViewModel,
                    reviewViewModel,
                    clinicsViewModel,
                    menstrualCycleViewModel,
                    tamaraViewModel,
                    tamaraPaymentViewModel,
                    snackbarHostState,
                    walletViewModel,
                    siteConfigViewModel,
                    { chatButton(it) }
                )

            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, so it runs once after the first composition of the content that
                // contains the NavHost; the state write recomposes RootNav, which then re-checks
                // the deep link condition.
                isNavHostSetup.value = true
            }
        }
    )

//============================================================== DEEP LINK HANDLING=============================================================================
    if (isNavHostSetup.value && mainActivity.userAuthType.value.isNotEmpty()) {
        // The handler is composed only while the flag is true and userAuthType is non-empty; it
        // receives the userAuthType state itself, not a snapshot. goLogin pushes the login screen
        // on top of the current stack, and logOut delegates to callLogout, which chooses between
        // the success path and the notLoginUser path.
        DeepLinkHandler(
            navController = navController,
            deepLinkViewModel = deepLinkViewModel,
            sharedCartViewModel =sharedCartViewModel,
            userType = mainActivity.userAuthType,
            userPreference = userPreference,
            goLogin = {
                navController.navigate(Screens.LOGIN_SCREEN.name)
            },
            logOut = {
                sharedUserManager.callLogout(isSuccess = {
                    Log.v("navigate",  "to LoginScreen")
                    navController.navigate(Screens.LOGIN_SCREEN.name) {
                        // popUpTo(0) with inclusive clears the entire back stack, so Back from
                        // login cannot return to screens of the logged-out session; afterwards the
                        // Google client is signed out, googletokenid is blanked and the Facebook
                        // LoginManager is logged out.
                        popUpTo(0) { inclusive = true }
                    }

                    getGoogleSignInClient(context).signOut()
                    googletokenid= ""
                    LoginManager.getInstance().logOut()
                }, notLoginUser = {
                    _loginFromHome(userPreference, navController,sharedCartViewModel)

                })
            }
        )

    }
//=============================================================== END DEEP LINK HANDLING=============================================================================
}
