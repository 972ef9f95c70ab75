/*
 * Builds the app's root Compose shell and its header. StartScreen creates the NavController, gets
 * shared view models from Hilt and reads user preferences as state. It wires these into a nested
 * Scaffold whose top bar, bottom bar and content come from startScreenTopBar, startScreenBottomBar
 * and startScreenContent. It hands down mutable flags such as the login-dialog and chat flags, so
 * those children can flip state that StartScreen reacts to. On first composition it reads the
 * launching intent's extras once and navigates from them. TopAppBarCompose and userAvatarStatus
 * draw the header: the logo, the avatar or login link and wishlist icon on HOME_SCREEN, and a
 * close button on FILTER_SCREEN.
 */
package com.kr.aldawaa.ui.nested

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.instabug.compose.ibgTrackingInfo
import com.kr.aldawaa.R
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.GlobalLoader
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_component.product.free_gift.FreeGiftProductsPopup
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel

/**
 * The lint suppression covers the derivedStateOf values created below without remember, and
 * RequiresApi means callers must be on API 31 or newer before composing this.
 */
@SuppressLint("UnrememberedMutableState")
@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun StartScreen(
    siteConfigViewModel: SiteConfigViewModel,
    tamaraViewModel: TamaraViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    analyticsManager: AnalyticsManager,
    mainActivity: MainActivity,
    loginFromHome: () -> Unit,
    updateAppViewModel: UpdateAppViewModel,
) {

    // Remembered so the same host survives recomposition; it is handed to startScreenContent
    // rather than used here.
    val snackbarHostState = remember { SnackbarHostState() }
    // hiltViewModel resolves against the ViewModelStoreOwner in scope at this point, and the
    // children below receive these same instances as parameters.
    val viewModel: SharedUserManager = hiltViewModel()
    val product: SharedCartViewModel = hiltViewModel()
    val deepLinkVM: DeepLinkViewModel = hiltViewModel()

    // The one NavController for the whole shell: the bars, the login dialog, the free-gift popup
    // and the content all navigate through it.
    val navController = rememberNavController()
    // Seeded from the cart count and saved across recreation; the LaunchedEffect keyed on the
    // count keeps it in step, and the bottom bar reads it.
    val sharedstate = rememberSaveable { mutableStateOf(product._cartCount.value) }
    Log.v("sharedstate1", "is -> ${sharedstate.value}")
    val filterViewModel: FilterViewModel = hiltViewModel()
    // A new profileData value re-keys the intent-navigation effect below, but the _initialDeeplink
    // guard stops it from navigating twice.
    val profileData: ProfileInfoModel? = viewModel.profileData.value
    // The saveable flags keep their value across configuration changes, while the plain remember
    // flags reset when this composable is recreated.
    val isChatButtonClicked = rememberSaveable { mutableStateOf(false) }
    val isChatClick = rememberSaveable { mutableStateOf(false) }
    val isBottomSheetOPen = rememberSaveable { mutableStateOf(false) }
    val isProfileClicked = remember { mutableStateOf(false) }
    val isUserType = remember { mutableStateOf("") }
    var isDilogShow = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Coil's ImageDecoderDecoder lets this loader decode animated images through Android's
    // ImageDecoder; the same loader goes to the top bar and the content.
    val imageLoader = ImageLoader.Builder(context).components {
        add(ImageDecoderDecoder.Factory())
    }.build()

    // Holds the current route with its query arguments cut off, and is fed to startScreenTopBar.
    val title = rememberSaveable { mutableStateOf("") }
    // Kept as a State object rather than delegated, because startScreenTopBar receives the State
    // itself; it reads "" until the preference flow first emits.
    val authType = userPreference.authType().collectAsState(initial = "")
    // These collect with an empty initial value, so the first frames see "" before the stored
    // values arrive.
    val firstName by userPreference.firstName().collectAsState(initial = "")
    val phone by userPreference.phone().collectAsState("")
    val countryIsdCode by userPreference.countryIsdCode().collectAsState(initial = "")

    Log.v("mobileCodemobileNumber", "$countryIsdCode  $phone ")

    // Set the first time the intent effect runs, so intent navigation happens once while this
    // composable stays in composition.
    var _initialDeeplink by remember { mutableStateOf(false) }

    // Collects for as long as this NavController is kept. For example, a route
    // "PRODUCT_DETAILS_SCREEN?productNumber=42" becomes "PRODUCT_DETAILS_SCREEN", and an entry
    // with no route becomes "".
    LaunchedEffect(key1 = navController) {
        navController.currentBackStackEntryFlow.collect { backStackEntry ->
            title.value = backStackEntry.destination.route?.substringBefore("?") ?: ""
        }
    }

    // Restarts each time the cart count changes and copies the new count into sharedstate.
    LaunchedEffect(product._cartCount.value) {
        sharedstate.value = product._cartCount.value
        Log.v("sharedState2", " qty -> NavigationUi ${product._cartCount} , ${product}")

    }
    // Runs on entry and reads the intent extras; later profileData changes do not navigate again. Precedence:
    // from=login/signup wins, then a non-empty productId, then fromArbahi, then from=cart/service.
    // For example, from="cart" with productId="42" opens product details, not the cart.
    LaunchedEffect(key1 = profileData) {
        // fromFlag is only logged here; navigation below uses the from, productId, fromArbahi and
        // isVideo extras.
        val fromFlag = mainActivity.intent.extras?.getString("fromFlag");
        Log.v("checkValue", " from intent is NavigationUI profileData ${profileData} ${fromFlag}")
        // The flag is set before any navigate call, so a later run of this effect returns here.
        if (_initialDeeplink) return@LaunchedEffect
        _initialDeeplink = true

        // Nullable because extras may be absent: with no extras the route becomes
        // "WEBVIEW_SCREEN/null", and with extras but no isVideo key getBoolean gives false, so
        // "WEBVIEW_SCREEN/false".
        val isVideoPage = mainActivity.intent.extras?.getBoolean("isVideo")
        val navto = mainActivity.intent.extras?.getString("from")
        val nevToProductNm = mainActivity.intent.extras?.getString("productId")
        if (navto == "login" || navto == "signup") {
            navController.navigate("${Screens.WEBVIEW_SCREEN.name}/${isVideoPage}")
        } else {
            if (nevToProductNm.isNullOrEmpty()) {
                if (mainActivity.intent.extras?.getBoolean("fromArbahi") == true) {
                    navController.navigate(Screens.ARBAHI_USER_SCREEN.name)
                } else {
                    if (navto == "cart") {
                        navController.navigate(Screens.CART_SCREEN.name)
                    } else if (navto == "service") {
                        navController.navigate(Screens.SERVICES_SCREEN.name)
                    }
                }

            } else {
                // The product id travels as a query argument, e.g. productId "42" gives
                // "PRODUCT_DETAILS_SCREEN?productNumber=42".
                navController.navigate("${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber=$nevToProductNm")


            }
        }
    }

    // Re-runs only when mainActivity.intent returns a different Intent object, and it only logs
    // the extras and data URI.
    LaunchedEffect(key1 = mainActivity.intent) {
        val fromFlag = mainActivity.intent.extras?.getString("fromFlag");
        Log.v("checkValue", " from intent is NavigationUI   ${fromFlag}")
        val deepLinkParam = mainActivity.intent.data;

        Log.v("In the Deeplink Navigation", deepLinkParam.toString())
    }

    // The login dialog shows while this flag is true; the flag is also passed to
    // startScreenTopBar, which can set it.
    if (isDilogShow.value) {
        LoginDialog(
            dismiss = { isDilogShow.value = false },
            goLogin = {
                navController.navigate(Screens.LOGIN_SCREEN.name)
            }
        )
    }

    // Get the current back stack entry and derived state
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = backStackEntry?.destination?.route?.substringBefore("?") // Remove any nav args

    // The intent's data URI is read here only for logging.
    val dataNavigation = mainActivity.intent.data

    Log.v("In the Deeplink out", "$dataNavigation ${authType.value}")
    Log.v("currentDestination", "${currentDestination}")

    // Screens on which the bars and the floating button are hidden
    val excludedScreens = listOf(
        Screens.SPLASH_SCREEN.name, Screens.LOGIN_SCREEN.name,
        Screens.SIGN_UP_SCREEN.name, Screens.FORGET_PASSWORD_SCREEN.name,
        Screens.FORGET_CHANGE_PASSWORD_SCREEN.name, Screens.OTP_SCREEN.name,
        Screens.CHANGE_PASSWORD_SCREEN.name, Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name,
        Screens.CUSTOM_WEBVIEW_SCREEN.name
    )

    // The three checks are the same rule but separate states, one each for the top bar, bottom bar
    // and floating button. "LOGIN_SCREEN" hides all three and "HOME_SCREEN" shows them. A null
    // destination, before the graph is set, is not in the list, so the bars show.
    val showBottomBar = derivedStateOf {
        currentDestination !in excludedScreens
    }
    val showTopBar = derivedStateOf {
        currentDestination !in excludedScreens
    }

    val showFloatingActionBtn = derivedStateOf {
        currentDestination !in excludedScreens
    }
    // Belongs to the inner Scaffold only; the outer Scaffold uses its own default state.
    val scaffoldState = rememberScaffoldState()

    // The outer Scaffold only paints the white background and passes its padding to the inner
    // Scaffold, which carries the bars and the content.
    Scaffold(
        modifier = Modifier
            .ibgTrackingInfo("Scaffold", "StartScreen")
            .fillMaxSize()
            .background(whiteColor)
    ) { paddingValues ->

        Scaffold(
            modifier = Modifier
                .ibgTrackingInfo("Scaffold", "StartScreen")
                .padding(paddingValues),
            scaffoldState = scaffoldState,
            topBar = {
                startScreenTopBar(showTopBar,
                    context,
                    imageLoader,
                    isProfileClicked,
                    isDilogShow,
                    navController,
                    profileData,
                    filterViewModel,
                    loginFromHome,
                    userPreference,
                    isBottomSheetOPen,
                    authType,
                    title)
            },
            bottomBar = {
                startScreenBottomBar(showBottomBar,
                    sharedstate,
                    navController,
                    isChatClick)
            },

            ) { innerPadding ->
            startScreenContent(innerPadding,
                navController,
                imageLoader,
                userPreference,
                deepLinkVM,
                analyticsManager,
                mainActivity,
                product,
                viewModel,
                checkoutViewModel,
                tamaraViewModel,
                tamaraPaymentViewModel,
                snackbarHostState,
                updateAppViewModel,
                siteConfigViewModel,
                isChatButtonClicked,
                showFloatingActionBtn,
                isChatClick,
                isProfileClicked)
        }
        // Composed after the inner Scaffold inside the outer Scaffold's content, so the loader is
        // part of every screen of the shell.
        GlobalLoader(context)

        // All conditions must hold: the dialog flag, a non-null reward, openPopup true, and
        // freeGift or isDiscountPopup true. The nullable Booleans are compared with == true, so
        // null counts as false. For example, openPopup=true, freeGift=null and
        // isDiscountPopup=true shows the popup.
        if (product.showFreeGiftDialog.value && product.selectedReward.value != null) {
            product.selectedReward.value?.let {
                if (it.openPopup == true && (it.freeGift == true || it.isDiscountPopup == true)) {
                    // rewardCount falls back to 0 when null, and showDialog is passed as the state
                    // itself so the popup can close it; onCancel comes from
                    // StartScreenResetDialog(product).
                    FreeGiftProductsPopup(
                        rewardCount = product.selectedReward.value?.rewardCount ?: 0,
                        reward = product.selectedReward.value,
                        sharedCartViewModel = product,
                        analyticsManager = analyticsManager,
                        navController = navController,
                        userPreference = userPreference,
                        showDialog = product.showFreeGiftDialog,
                        wishlistBtnClicked = { },
                        onClickProduct = { },
                        onCancel = StartScreenResetDialog(product)
                    )

                }
            }
        }

    }


}


/**
 * Draws the header for the route in currentScreen. The logo shows on every route not containing
 * OTP_SCREEN. HOME_SCREEN adds the avatar or login link on the left and the wishlist icon on the
 * right. FILTER_SCREEN adds a close button.
 */
@Composable
fun TopAppBarCompose(
    context: Context,
    imageLoader: ImageLoader,
    onItemClick: (isLogo: Boolean) -> Unit,
    onAvatarClick: (profileData: Boolean) -> Unit,
    onWishListHeaderClicked: () -> Unit,
    navController: NavController,
    isUser: String,
    userData: ProfileInfoModel?,
    currentScreen: String,
    filterViewModel: FilterViewModel,
    loginFromHome: () -> Unit,
    userPreference: UserPreference
) {
    // Only the isSmall part of the result is used here, to size the filter close button.
    val heightResult = decideHeightByLangAndDensity(
        context,
        Constants.CURRENT_LANG,
        245,
        255,
        230,
        205
    )
    // Captured at first composition; later changes in heightResult are not picked up by this
    // state.
    val isSmall = remember { mutableStateOf(heightResult.isSmall) }

    Log.d("AppNavigation route value", currentScreen)

    Box(
        modifier = Modifier
            .ibgTrackingInfo("Box", "TopAppBarCompose")
            .fillMaxWidth()
            .background(primaryColor)
            .statusBarsPadding(), contentAlignment = Alignment.TopStart
    ) {

        // The bar is transparent with no elevation, so the primaryColor of the enclosing Box shows
        // through.
        TopAppBar(
            title = {
                Box(
                    modifier = Modifier
                        .ibgTrackingInfo("Box", "TopAppBarCompose")
                        .fillMaxSize()
                        .padding(end = 15.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Uses contains rather than equality, so an OTP route that carries arguments
                    // also hides the logo; a tap calls onItemClick(true) through a lambda
                    // remembered per onItemClick.
                    if (!currentScreen.contains(Screens.OTP_SCREEN.name)) {

                        Image(painter = painterResource(id = R.drawable.ic_aldawaa_header_logo),
                            contentDescription = "logo",
                            modifier = Modifier
                                .ibgTrackingInfo("Image", "TopAppBarCompose")
                                .size(150.dp)
                                .align(Alignment.Center)
                                .clickable(
                                    onClick = remember(onItemClick) { { onItemClick(true) } }
                                )
                        )
                    }

                }
            },
            modifier = Modifier
                .ibgTrackingInfo("TopAppBar", "TopAppBarCompose")
                .statusBarsPadding(),
            navigationIcon = {
                if (currentScreen == Screens.HOME_SCREEN.name) {
                    // The button's own onClick does nothing; taps are handled by the clickable
                    // inside userAvatarStatus.
                    IconButton(onClick = { },
                        modifier = Modifier.ibgTrackingInfo("IconButton", "TopAppBarCompose")) {
                        Box(contentAlignment = Alignment.Center,
                            modifier = Modifier.ibgTrackingInfo("Box", "TopAppBarCompose")) {
                            // isUser fills both the status and userType parameters, and userType
                            // chooses between the avatar and the login link.
                            userAvatarStatus(
                                context = context,
                                imageLoader,
                                isUser,
                                isUser,
                                userData,
                                navController,
                                onitemClick = onAvatarClick,
                                _loginFromHome = loginFromHome,
                                userPreference
                            )
                        }
                    }
                } else if (currentScreen == Screens.FILTER_SCREEN.name) {
                    IconButton(onClick = { },
                        modifier = Modifier.ibgTrackingInfo("IconButton", "TopAppBarCompose")) {
                        Box(
                            modifier = Modifier
                                .ibgTrackingInfo("Box", "TopAppBarCompose")
                                .fillMaxWidth()
                                .wrapContentHeight(),
                        ) {
                            // The box is 38dp when isSmall is true and 48dp otherwise; the test
                            // tag lets UI tests find it.
                            Box(modifier = Modifier
                                .ibgTrackingInfo("Box", "TopAppBarCompose")
                                .then(
                                    if (isSmall.value) Modifier.size(38.dp) else Modifier.size(48.dp)
                                )
                                .align(Alignment.CenterStart)
                                .testTag("FILTER_ICON")
                                .clickable(
                                    onClick = remember(filterViewModel) {
                                        {
                                            // The applied-filter total is stored before the pop,
                                            // so the count is already set when the previous screen
                                            // comes back.
                                            val applied: Int = filterViewModel.getTotalApplied()
                                            filterViewModel.updateApplied(applied.toLong())
                                            navController.popBackStack()
                                        }
                                    }
                                )) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    modifier = Modifier
                                        .ibgTrackingInfo("Icon", "TopAppBarCompose")
                                        .padding(8.dp)
                                        .align(Alignment.Center),
                                    contentDescription = "backBtn",
                                    tint = whiteColor
                                )
                            }
                        }
                    }


                }
            },
            actions = {
                if (currentScreen == Screens.HOME_SCREEN.name) {
                    // Only the USER type reaches the wishlist. Every other auth type, including
                    // the initial "", gets the login dialog.
                    IconButton(onClick = WishlistHeaderClick(isUser, navController, onWishListHeaderClicked),
                        modifier = Modifier.ibgTrackingInfo("IconButton", "TopAppBarCompose")) {
                        Box(contentAlignment = Alignment.Center,
                            modifier = Modifier.ibgTrackingInfo("Box", "TopAppBarCompose")) {
                            // Recomputed only when currentScreen changes; the pair holds the
                            // drawable and the icon size in dp.
                            val item by remember(currentScreen) {
                                derivedStateOf {
                                    Pair(R.drawable.ic_white_wishlist_icon,
                                        if (currentScreen == Screens.WISHLIST_SCREEN.name) 0 else 10)
                                }
                            }
                            // The size comes from the pair's second value, so a 0 would make the
                            // icon take no space.
                            Icon(painter = painterResource(id = item.first),
                                contentDescription = "favIcon",
                                modifier = Modifier
                                    .ibgTrackingInfo("Icon", "TopAppBarCompose")
                                    .size(item.second.dp),
                                tint = whiteColor)
                        }
                    }
                }


            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }

}

/**
 * Shows the header's user area. The USER auth type gets a clickable round photo with a greeting
 * and first name. Every other type, including "" while preferences load, gets a Login link that
 * opens LOGIN_SCREEN.
 */
@Composable
fun userAvatarStatus(
    context: Context,
    imageLoader: ImageLoader,
    status: String,
    userType: String,
    userData: ProfileInfoModel?,
    navController: NavController,
    onitemClick: (Boolean) -> Unit,
    _loginFromHome: () -> Unit,
    userPreference: UserPreference
) {
    // The base URL reads "" until its preference emits, so the first composition builds the image
    // address from the stored path alone.
    val _baseUrl = userPreference.getBaseUrl().collectAsState(initial = "").value

    // The USER check is an exact string match against the enum name.
    if (userType == PreferencesDataStore.Types.USER.name) {
        // The picture address is the base URL followed by the stored path; with no picture it is
        // "", and the placeholder and error drawable ic_user_avatar cover both the loading and the
        // failed states.
        val imgDisplay = if (userData?.profilePicture?.isNotEmpty() == true) {
            _baseUrl + userData?.profilePicture
        } else ""

        Row(
            modifier = Modifier
                .ibgTrackingInfo("Row", "userAvatarStatus")
                .clickable(
                    onClick = remember(onitemClick) { { onitemClick(true) } }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Size.ORIGINAL requests the image at full resolution, which is then cropped into a
            // 25dp circle.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(imgDisplay)
                        .placeholder(R.drawable.ic_user_avatar)
                        .error(R.drawable.ic_user_avatar)
                        .crossfade(true)
                        .size(Size.ORIGINAL)
                        .build(),
                    imageLoader = imageLoader
                ),
                contentDescription = "userImg",
                modifier = Modifier
                    .ibgTrackingInfo("Image", "userAvatarStatus")
                    .size(25.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // Greeting and first name stack vertically beside the photo.
            Column(
                modifier = Modifier
                    .ibgTrackingInfo("Column", "userAvatarStatus")
                    .padding(start = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.hi),
                    modifier = Modifier.ibgTrackingInfo(
                        "Text",
                        "userAvatarStatus",
                        stringResource(id = R.string.hi)
                    ),
                    color = whiteColor,
                    style = MaterialTheme.typography.bodySmall,
                )

                // A missing profile or first name shows an empty line rather than failing.
                val firstName = userData?.firstName ?: ""
                Text(
                    text = firstName,
                    modifier = Modifier.ibgTrackingInfo(
                        "Text",
                        "userAvatarStatus",
                        firstName
                    ),
                    color = whiteColor,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1
                )

            }


        }

    } else {

        // Read once into a local value so the same text goes to both the Text and its tracking
        // tag.
        val loginText = stringResource(id = R.string.login)
        Text(
            text = loginText,
            modifier = Modifier
                .ibgTrackingInfo("Text", "userAvatarStatus", loginText)
                .padding(start = 2.dp)
                .clickable(onClick = {
                    _loginFromHome()
                    navController.navigate(Screens.LOGIN_SCREEN.name) {
                        // With launchSingleTop, a second tap while LOGIN_SCREEN is already on top
                        // does not push another copy; _loginFromHome runs before the navigation.
                        launchSingleTop = true
                    }
                }),
            color = whiteColor,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

    }
}
