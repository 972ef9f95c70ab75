/*
 * Builds the entry screen, which obtains a client-credentials token, hosts the login content
 * inside a biometric bottom sheet and offers a continue-as-guest path. View models come from Hilt,
 * and most flags are kept as MutableState holders handed to EntryScreenContent, so the content and
 * this function read and write the same state. Once client id and secret have loaded, a token
 * request runs and its access token is copied into credentialdata. Confirming the sheet mounts the
 * biometric prompt, and a successful prompt sets callLogin for the content. The guest dialog
 * requests credentials and sets continueBtn, so the screen navigates to main once the credentials
 * response exists.
 */
package com.kr.ui_entry.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomFullDialog
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.biometricManager.LoginWithBiometric
import com.kr.components.ui.theme.Black90
import com.kr.components.ui.theme.InputTextColor
import com.kr.components.util.NetworkUtils
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_entry.R
import com.kr.ui_login.ui.LoginViewModel
import kotlin.jvm.internal.Ref
import ui_register.ui.ClientCredentialsViewModel
import ui_register.ui.SignUpViewModel
import ui_register.ui.googleAuthentication.AuthViewModel
import unnamed.BiometricBottomSheet

@Composable
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
fun EntryScreen(
    fromPage: String? = null,
    productId: String? = null,
    navController: NavController,
    context: Context,
    snackBarHostState: SnackbarHostState,
    userPreference: UserPreference,
    onItemClick: (String) -> Unit,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    isVideo: Boolean? = null,
    userName: String,
    userPassword: String,
    loginType: String,
    isdCode: String,
) {
    val authViewModel: AuthViewModel = hiltViewModel()
    // rememberSaveable keeps the chosen language across configuration changes; it starts from the
    // language_id string resource and is shared with the content through chosenlanguageState.
    val chosenlanguageState = rememberSaveable {
        mutableStateOf(context.getString(R.string.language_id))
    }
    var chosenlanguage by chosenlanguageState
    LaunchedEffect(chosenlanguage) {
        if (Constants.CURRENT_LANG.equals("en")) {
            chosenlanguage = context.getString(R.string.language_id)
        } else {
            chosenlanguage = context.getString(R.string.language_id)
        }
    }
    val clientCredentialsViewModel = hiltViewModel<ClientCredentialsViewModel>()
    val viewModel = hiltViewModel<SignUpViewModel>()
    // Reading .value of collectAsState recomposes the screen whenever the sign-up verification
    // state changes, which re-keys the error effect below.
    val verificationState = viewModel.verificationState.collectAsState().value
    val loginViewModel = hiltViewModel<LoginViewModel>()

    // Holds the access token text; it stays empty until a credentials response carries
    // access_token, and it is handed to the content wrapped in a Ref.ObjectRef.
    val credentialdataState = remember { mutableStateOf("") }
    var credentialdata by credentialdataState
    // Both values read the same view-model state: credentialState feeds the token copy and
    // userState gates guest navigation.
    val credentialState = clientCredentialsViewModel.state.value
    val userState = clientCredentialsViewModel.state.value

    // The preference flow starts at "" until the stored auth type is emitted.
    val authState by userPreference.authType().collectAsState("")

    // The State objects themselves are kept so they can be passed to the content as well as read
    // through delegation.
    val clientIdState = clientCredentialsViewModel.clientId.collectAsState()
    val clientId by clientIdState
    val clientSecretState = clientCredentialsViewModel.clientSecret.collectAsState()
    val clientSecret by clientSecretState

    // Add state to track when clientCredentialsViewModel state is ready
    var tokenReady by remember { mutableStateOf(false) }

    // Set by the sheet's confirm action; while true, the LoginWithBiometric block below stays in
    // composition.
    var loginFromBottomSheet by remember { mutableStateOf(false) }
    val callFromLaterState = remember { mutableStateOf(false) }
    var callFromLater by callFromLaterState


    // Starts true; the guest dialog sets it true when online and false when offline, and the
    // content reads it through stopState.
    val stopState = remember {
        mutableStateOf(true)
    }
    var stop by stopState

    val applicationContext = context.applicationContext
    val utils = NetworkUtils(applicationContext)
    // Stays false until the connectivity flow emits, so the guest dialog treats the device as
    // offline until then.
    var isConnected by remember { mutableStateOf(false) }
    LaunchedEffect(utils) {
        val flow = utils.observeNetworkConnectivity()
        flow.collect { networkStatus ->
            isConnected = networkStatus
        }
    }

    // The token request is only set up when the current back-stack entry's saved state has no
    // "key" entry.
    val backStackEntry = navController.currentBackStackEntry
    if (backStackEntry != null) {
        val savedStateHandle = backStackEntry.savedStateHandle
        if (!savedStateHandle.contains("key")) {
            Log.e(
                "credentialcredential_key: ",
                "user type: $authState client id: $clientId",
            )
            // Keyed on clientId and clientSecret, so the request is made once both have loaded.
            LaunchedEffect(clientId, clientSecret) {
                Log.e(
                    "credentialcredential 2: ",
                    "user type: $authState client id: $clientId",
                )
                // Example: on first composition both ids are "" and nothing is sent; once both
                // flows emit non-empty values, the keys change, the effect reruns and makes the
                // request.
                if (clientId.isNotEmpty() && clientSecret.isNotEmpty()) {
                    Log.e(
                        "credentialcredential 5: ",
                        "user type: $authState client id: $clientId",
                    )
                    // The false flag marks this as the non-guest request; its completion callback
                    // sets tokenReady.
                    clientCredentialsViewModel.clientCredentials(clientId, clientSecret, false) {
                        tokenReady = true
                    }
                }

            }
        }
    }


    // Shows only the first error message; the snackbar status is set to ERROR before showSnackbar,
    // which suspends until the snackbar is dismissed or times out.
    LaunchedEffect(verificationState.error) {
        if (!verificationState.error?.errors?.getOrNull(0)?.message.isNullOrEmpty()) {
            sharedUserManager.snackBarStatus.value = SnackBarStatus.ERROR.type
            snackBarHostState.showSnackbar(
                message = verificationState.error?.errors?.getOrNull(0)?.message.toString(),
                actionLabel = context.getString(R.string.dismiss),
                duration = SnackbarDuration.Short
            )
        }
    }

    val showSheetState = remember { mutableStateOf(false) }
    var showSheet by showSheetState

    // Keyed on a Boolean, so it runs at first composition and again only when the response
    // switches between null and non-null.
    LaunchedEffect(credentialState.response != null) {
        if (credentialState.response?.access_token != null) {
            credentialdata = credentialState.response?.access_token.toString()
        }
    }

    // Saveable so a pending guest navigation survives recreation; the guest dialog sets it and the
    // block below consumes it.
    val continueBtn = rememberSaveable { mutableStateOf(false) }
    var showLaterForm by remember { mutableStateOf(false) }

    // for login by guest user

    if (continueBtn.value && userState.response != null) {
        // Cleared during composition before navigating, so the navigation happens once instead of
        // on every recomposition while the response is non-null.
        continueBtn.value = false
        Log.v("cart", "   userType: checkUserState from EntryScreen ")
        Log.v("checkUser", "checkUserState")
        sharedCartViewModel.checkUserState(null)
        // launchSingleTop keeps a second copy of main from being pushed when it is already on top.
        navController.navigate("main") { launchSingleTop = true }
    }

    // Maps the login type to a tab: MOBILE gives 0, EMAIL gives 1, and any other value falls back
    // to 0.
    LaunchedEffect(key1 = loginType) {
        clientCredentialsViewModel.selectedIndex.value =
            if (loginType == ForgetType.MOBILE.type) 0 else {
                if (loginType == ForgetType.EMAIL.type) 1 else 0
            }
    }

    val callLoginState = remember {
        mutableStateOf(false)
    }
    var callLogin by callLoginState

    val coninueAsGuestBtnClickedState = remember {
        mutableStateOf(false)
    }
    var coninueAsGuestBtnClicked by coninueAsGuestBtnClickedState

    // Set true on sheet confirm and passed to LoginWithBiometric, whose onPromptConsumed callback
    // resets it to false.
    var onPromptConsumed by remember { mutableStateOf(false) }


    // The sheet's content is the entry screen: logo and language, the login tabs and forms, social
    // and guest. Confirm hands off to the biometric prompt, and later only records callFromLater.
    BiometricBottomSheet(isVisible = showSheet,
        onConfirm = {
                    loginFromBottomSheet = true
                    onPromptConsumed = true
            showSheet = false

            Log.v("buttomSheet", "conferm")
        },
        onLater = {
            callFromLater = true
            showSheet = false
            Log.v("buttomSheet", "later")
        },
        onDismiss = {
            showSheet = false
        })
    {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
        ) {
            // EntryScreenContent returns a function of the scaffold padding, which is invoked with
            // it; the state holders passed in let the content's writes show up here.
            EntryScreenContent(
                context, coninueAsGuestBtnClickedState, chosenlanguageState, onItemClick, clientCredentialsViewModel,
                Ref.ObjectRef<MutableState<String>>().apply { element = credentialdataState }, navController, userPreference,
                sharedCartViewModel, sharedUserManager, analyticsManager, fromPage.orEmpty(), productId.orEmpty(), isVideo,
                snackBarHostState, showSheetState, userName, userPassword, authViewModel, stopState, callLoginState,
                callFromLaterState, continueBtn, clientIdState, clientSecretState
            )(it)
        }
    }

    // Success and error both clear loginFromBottomSheet, which removes the prompt from
    // composition; only success sets callLogin for the content.
    if (loginFromBottomSheet) {
        Log.v("callLoginn1", callLogin.toString())
        LoginWithBiometric(
            onAuthenticated = {
                callLogin = true
                Log.v("callLoginn2", callLogin.toString())
                loginFromBottomSheet = false
            },
            onError = {
                loginFromBottomSheet = false
            },
            _onPromptConsumed = onPromptConsumed,
            onPromptConsumed = {
                onPromptConsumed = false
            }
        )
    }


    // Opened by the content through coninueAsGuestBtnClickedState; cancel only closes it.
    if (coninueAsGuestBtnClicked) {
        CustomFullDialog(
            title = stringResource(com.kr.ui_register.R.string.continue_as_guest_dialog_titlle),
            description = stringResource(com.kr.ui_register.R.string.continue_as_guest_dialog_description),
            titleColor = Black90,
            titleStyle = MaterialTheme.typography.titleLarge,
            cancel = {
                coninueAsGuestBtnClicked = false
            },
            descriptionStyle = MaterialTheme.typography.titleMedium,
            continueAction = {
                if (isConnected) {
                    // Online order: log the login event, reset the cart count, request guest
                    // credentials, then set continueBtn so the navigation block runs once
                    // userState has a response.
                    analyticsManager.loginEvent(type = PreferencesDataStore.Types.CLIENT.name)
                    Log.v("loginevent", "loginevent")
                    sharedCartViewModel.resetCartCount()

                    Log.v(
                        "sharedstataaaaa",
                        "is -> ${sharedCartViewModel._cartCount.value}"
                    )
                    clientCredentialsViewModel.clientCredentials(
                        clientId = clientId,
                        clientSecret = clientSecret,
                        isFromContinueAsGuest = true
                    )
                    continueBtn.value = true
                    coninueAsGuestBtnClicked = false
                    stop = true
                } else {
                    // Offline, the dialog stays open and stop turns false for the content to read.
                    stop = false
                }
            },
            descriptionColor = InputTextColor,
            view = null,
            showContinueAndCancel = true
        )
    }
}
