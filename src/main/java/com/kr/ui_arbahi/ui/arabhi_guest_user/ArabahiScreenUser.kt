package com.kr.ui_arbahi.ui.arabhi_guest_user

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.R
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiCardView
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiMaintenance
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiUpdateDialog
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView

/**
 * Shows the Arbahi customer screen. On first composition it fetches customer info, then shows the
 * card view or a maintenance view, plus an update-profile dialog when the profile is flagged as
 * not updated. After a portal token request completes it navigates to the custom web view screen
 * with a portal URL.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArabahiScreenUser(
    analyticsManager: AnalyticsManager,
    modifier: Modifier = Modifier,
    navController: NavController,
    userPreference: UserPreference,
    addProductToWishList: (String) -> Unit,
    sharedCartViewModel: SharedCartViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    logout: () -> Unit
) {
    val arbahiViewModel = hiltViewModel<ArabahiViewModel>()
    // Its response, error.errors and errorsString each drive a separate LaunchedEffect below, and
    // isLoading feeds the loader.
    val uiState by arbahiViewModel.arbahiCustomerInfoState.collectAsState()
    // Only isLoading is read from the portal token state, combined with the customer info loading
    // flag for the loader.
    val uiArbahPortalTokenState by arbahiViewModel.arbahPortalTokenState.collectAsState()
    var showUpdateDialog by remember { mutableStateOf(false) }
    // Set true once customer info returns errors and set back to false only when a later response
    // arrives; while true, the maintenance view replaces the card.
    var isArbahiUnderMaintainens by remember { mutableStateOf(false) }
    // Set after a portal token request starts; the check below turns it into shouldReload once the
    // base URL is non-empty.
    var openWebView by remember { mutableStateOf(false) }


    val emptyTextState = remember { mutableStateOf("") }
    var isShowBottomSheetView by remember { mutableStateOf(false) }
    var bottomSheetText by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Phone and ISD code start as empty strings until the preference flows emit, and are joined
    // code first as the number shown on the card.
    val phone = userPreference.phone().collectAsState("").value
    val code = userPreference.countryIsdCode().collectAsState("").value

    val lifecycleOwner = LocalLifecycleOwner.current
    // Armed when leaving for the web view, so that the next ON_RESUME fetches fresh customer info
    // once.
    var shouldReload by remember { mutableStateOf(false) }
    // Picks the URL the token callback navigates to: true gives the update-personal-info URL,
    // false the base URL. The callbacks read it when they run, not when they are created.
    var onUpdatePersonalInfo by remember { mutableStateOf(false) }
    val siteConfigUiState by siteConfigViewModel.siteConfig.collectAsState()
    // rememberSaveable keeps this value across configuration changes.
    var isCallApi by rememberSaveable { mutableStateOf(false) }



    // Keyed on the lifecycle owner, so the observer is registered again if the owner changes and
    // removed when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && shouldReload) {
                arbahiViewModel.arbahiCustomerInfo()
                // Without this reset every later resume, not only the one after the web view,
                // would refetch customer info.
                shouldReload = false // reset the flag after triggering
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The Unit key makes the fetch and the screen name event run once per entry into composition,
    // not on each recomposition.
    LaunchedEffect(Unit) {
        arbahiViewModel.arbahiCustomerInfo()
        Log.v("screenNameEvent","arbahi")
        analyticsManager.screenName("arbahi");

    }

    // Runs each time a new response object arrives. For example, profileUpdated "false" shows the
    // dialog, while "true", null or any other value hides it. Any response also clears maintenance
    // mode.
    LaunchedEffect(key1 = uiState.response) {
        uiState.response?.let { arbahiResult ->
            showUpdateDialog = arbahiResult.profileUpdated == "false" // in Arbahi if this false so user need to update profile
            isArbahiUnderMaintainens = false
            // in here we can check if arbahi user ready to open or no
            // if showUpdateDialog == true so we need show AlertDialog to user to update his profile
        }
    }

    // A null or empty error list leaves the maintenance flag unchanged.
    LaunchedEffect(key1 = uiState.error?.errors) {
        if (!uiState.error?.errors.isNullOrEmpty()) {
            isArbahiUnderMaintainens = true
        }
    }

    // Any non-empty error string shows the same localized IOException message, not the string
    // itself.
    LaunchedEffect(key1 = uiState.errorsString) {
        if (!uiState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.IOException), context.getString(R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }
    // Webview
    if (openWebView && arbahiViewModel.arbahiUserUrlBase.value.isNotEmpty()) {

        // This runs during composition. Once the base URL is non-empty, it clears the dialog and
        // openWebView flags and arms shouldReload. While the URL is still empty, openWebView stays
        // true and the check repeats on the next recomposition.
        Log.v("arbahi", "ArabahiScreenUser open webView: ${arbahiViewModel.arbahiUserUrlBase.value}")
        showUpdateDialog = false
        openWebView = false
        shouldReload = true

    }

    if (showUpdateDialog) {

        // goWebView always leads to the update-personal-info URL, because onUpdatePersonalInfo is
        // set true before the token call.
        ArbahiUpdateDialog(
            dismiss = {
                showUpdateDialog = false

            },
            goWebView = {


                Log.v("arbahi", " ArabahiScreenUser open webView")
                onUpdatePersonalInfo =true
                arbahiViewModel.arbahiPortalToken(true) { firebaseToken ->
                    val url = if (onUpdatePersonalInfo)
                    {
                        Log.v("onUpdateUrl","onUpdatePersonalInfo: "+arbahiViewModel.arbahiUpdatePersonalInfo.value)
                        arbahiViewModel.arbahiUpdatePersonalInfo.value
                    }
                    else {
                        Log.v("onUpdateUrl","arbahiUserUrlBase: "+arbahiViewModel.arbahiUserUrlBase.value)
                        arbahiViewModel.arbahiUserUrlBase.value
                    }

                    // Uri.encode escapes the whole URL, including ':', '/', '?' and '&', so it
                    // travels as a single value of the route's url argument.
                    val encodedUrl = Uri.encode(url)
                    navController.navigate(
                        Screens.CUSTOM_WEBVIEW_SCREEN.name +
                                "?url=$encodedUrl"
                    )
                }

                openWebView = true
                showUpdateDialog = false


            }
        )

    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Null data, as when the site config has not loaded yet, counts as enabled; only an
        // explicit arbahiEnabled false shows maintenance.
        val siteConfigResult = siteConfigUiState.data

        if (!isArbahiUnderMaintainens) {
            if (siteConfigResult == null || siteConfigResult.arbahiEnabled != false)
            {

                isCallApi = true

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Before the first response arrives, the card renders a default-constructed
                    // model.
                    val arbahiResult = uiState.response ?: ArbahiCustomerInfoModel()
                    // The callback's Boolean picks the URL: true for update personal info, false
                    // for the portal base. It is stored in state before the token request so the
                    // callback reads the same choice.
                    ArbahiCardView(arbahiResult, "" + code + phone,
                        onUpdatePrsonalInfo = {
                            onUpdatePersonalInfo = it
                            arbahiViewModel.arbahiPortalToken(it) { firebaseToken ->
                                val url = if (onUpdatePersonalInfo)
                                {
                                    Log.v("onUpdateUrl","onUpdatePersonalInfo: "+arbahiViewModel.arbahiUpdatePersonalInfo.value)
                                    arbahiViewModel.arbahiUpdatePersonalInfo.value
                                }
                                else {
                                    Log.v("onUpdateUrl","arbahiUserUrlBase: "+arbahiViewModel.arbahiUserUrlBase.value)
                                    arbahiViewModel.arbahiUserUrlBase.value
                                }
                                Log.v("onUpdateUrl last","arbahiUser: "+url)
                                val encodedUrl = Uri.encode(url)
                                navController.navigate(
                                    Screens.CUSTOM_WEBVIEW_SCREEN.name +
                                            "?url=$encodedUrl"
                                )
                            }

                            openWebView = true
                        }
                        )

                }
            }
            else
            {
                // Reached when the site config explicitly disables Arbahi.
                ArbahiMaintenance(siteConfigViewModel)
            }

        } else {

            // Reached when customer info returned errors, whatever the site config says.
            ArbahiMaintenance(siteConfigViewModel)

        }


    }

    // Called on every recomposition with the OR of both loading flags, so the loader stays up
    // while either request is running.
    LoaderManager.showLoader(uiState.isLoading || uiArbahPortalTokenState.isLoading)

    if (isShowBottomSheetView) {
        // The sheet's callback receives a Boolean and the negation is stored, so passing true
        // hides the sheet.
        NotIfyMeBottomSheetView(
            bottomSheetText,
            userPreference, sharedCartViewModel,
            { isShowBottomSheetView = !it }
        )
    }
}


/**
 * Hosts a full-size WebView. The factory runs only when the view is first created, so a later
 * change of fullUrl loads no new page. A plain WebViewClient keeps link navigation inside this
 * WebView instead of handing it to another app.
 */
@Composable
fun InternalWebView(
    fullUrl: String,
) {
    AndroidView(
        factory = { ctx: Context ->
            WebView(ctx).apply {
                webViewClient = WebViewClient()
                loadUrl(fullUrl)
            }
        },
        modifier = Modifier.fillMaxSize()
    )



}
