/*
 * Builds the three slots StartScreen gives its scaffold: the top bar, the bottom bar and the body.
 * The top-bar function can compose up to three TopAppBarCompose headers. One is the normal header,
 * and the other two appear while the bottom sheet or the profile is open. Every header's callback
 * objects are built around the same MutableState flags, so a tap in one header flips a flag that
 * another branch reads on the next recomposition. The bottom-bar and body functions pass their
 * arguments to StartScreenBottomBarContent and StartScreenBoxContent and call the result at once.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import coil.ImageLoader
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.SiteConfigViewModel
import com.kr.components.StatusBarScrim
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel

/**
 * StartScreen's top bar: the header, or the status-bar scrim on screens without bars; then the
 * header again over an open bottom sheet and over the profile, each with the callbacks that close
 * what is open.
 */
@Composable
fun startScreenTopBar(
    showTopBar: State<Boolean>,
    context: Context,
    imageLoader: ImageLoader,
    isProfileClicked: MutableState<Boolean>,
    isLoginDilogShow: MutableState<Boolean>,
    navController: NavHostController,
    profileData: ProfileInfoModel?,
    filterViewModel: FilterViewModel,
    loginFromHome: () -> Unit,
    userPreference: UserPreference,
    isBottomSheetClicked: MutableState<Boolean>,
    userType: State<String>,
    title: MutableState<String>
) {
    // The three blocks are separate ifs rather than else-branches, so when the sheet or the
    // profile is open, more than one header can be composed at the same time. Reading the flags
    // through .value makes this composable recompose whenever any of them changes.
    if (showTopBar.value) {
        // Each callback is wrapped in remember, keyed on the state it touches, so the same action
        // object is reused across recompositions and is rebuilt only when a different MutableState
        // is passed in. This header gets StartScreenNoOpBooleanAction in the first callback slot,
        // where the other two headers get a hide-bottom-sheet action.
        TopAppBarCompose(
            context,
            imageLoader,
            StartScreenNoOpBooleanAction,
            remember(isProfileClicked) { ShowProfileFromTopBarAction(isProfileClicked) },
            remember(isLoginDilogShow) { ShowLoginDilogFromTopBarAction(isLoginDilogShow) },
            navController,
            userType.value,
            profileData,
            title.value,
            filterViewModel,
            remember(loginFromHome) { LoginFromHomeFromTopBarAction(loginFromHome) },
            userPreference
        )
    } else if (Build.VERSION.SDK_INT >= 35) {
        // On API 35 and later, StatusBarScrim in primaryColor is composed when the header is
        // hidden. On older versions nothing takes the header's place.
        StatusBarScrim(primaryColor)
    }
    // The header over the open bottom sheet gets actions that hide the sheet, the profile and the
    // login dialog, built on the same three flags the normal header uses.
    if (isBottomSheetClicked.value) {
        TopAppBarCompose(
            context,
            imageLoader,
            remember(isBottomSheetClicked) { HideBottomSheetFromBottomSheetAction(isBottomSheetClicked) },
            remember(isProfileClicked) { HideProfileFromBottomSheetAction(isProfileClicked) },
            remember(isLoginDilogShow) { HideLoginDilogFromBottomSheetAction(isLoginDilogShow) },
            navController,
            userType.value,
            profileData,
            title.value,
            filterViewModel,
            remember(loginFromHome) { LoginFromHomeFromBottomSheetAction(loginFromHome) },
            userPreference
        )
    }
    // While the profile is open, isLoginDilogShow backs two callbacks, and none of this header's
    // callbacks receives isProfileClicked.
    if (isProfileClicked.value) {
        TopAppBarCompose(
            context,
            imageLoader,
            remember(isBottomSheetClicked) { HideBottomSheetFromProfileAction(isBottomSheetClicked) },
            remember(isLoginDilogShow) { HideLoginDilogOnBooleanAction(isLoginDilogShow) },
            remember(isLoginDilogShow) { HideLoginDilogFromProfileAction(isLoginDilogShow) },
            navController,
            userType.value,
            profileData,
            title.value,
            filterViewModel,
            remember(loginFromHome) { LoginFromHomeFromProfileAction(loginFromHome) },
            userPreference
        )
    }
}

@Composable
fun startScreenBottomBar(
    showBottomBar: State<Boolean>,
    sharedState: MutableState<Int>,
    navController: NavHostController,
    isChatButtonContentClicked: MutableState<Boolean>
) {
    // The trailing () invokes what StartScreenBottomBarContent returns, inside this composable.
    StartScreenBottomBarContent(showBottomBar, sharedState, navController, isChatButtonContentClicked)()
}

@Composable
fun startScreenContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    imageLoader: ImageLoader,
    userPreference: UserPreference,
    deepLinkViewModel: DeepLinkViewModel,
    analyticsManager: AnalyticsManager,
    mainActivity: MainActivity,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    checkoutViewModel: CheckoutViewModel,
    tamaraViewModel: TamaraViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    snackbarHostState: SnackbarHostState,
    updateAppViewModel: UpdateAppViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    isChatButtonClicked: MutableState<Boolean>,
    showFloatingBtn: State<Boolean>,
    isChatButtonContentClicked: MutableState<Boolean>,
    isProfileClicked: MutableState<Boolean>
) {
    // The scaffold's inner padding is passed to what StartScreenBoxContent returns.
    StartScreenBoxContent(
        navController,
        imageLoader,
        userPreference,
        deepLinkViewModel,
        analyticsManager,
        mainActivity,
        sharedCartViewModel,
        sharedUserManager,
        checkoutViewModel,
        tamaraViewModel,
        tamaraPaymentViewModel,
        snackbarHostState,
        updateAppViewModel,
        siteConfigViewModel,
        isChatButtonClicked,
        showFloatingBtn,
        isChatButtonContentClicked,
        isProfileClicked
    )(innerPadding)
}
