/*
 * Renders a login form for a phone number (loginType 0) or an e-mail (loginType 1) plus a
 * password, validates the input and drives LoginViewModel through LaunchedEffects keyed on its
 * state flows. A successful login response stores the token, contact data, auth type and, when
 * requested, the biometric flag, then passes everything to loginToAldawaa. A login error that
 * follows a button press requests a forget-password token for the same account. That answer sends
 * new users to sign-up and others to the OTP screen. Biometric login reuses the password from
 * UserPreference and the phone, e-mail and country codes from SharedUserManager.
 */
package com.kr.ui_login.ui

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.LightBlue
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.core.Screens
import com.kr.core.replaceNonstandardDigits
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_login.R
import com.kr.ui_login.ui.biometric.BiometricLoginButton
import kotlinx.coroutines.launch

/**
 * loginType picks the form: 0 shows the country code and phone view, 1 the e-mail field. Any other
 * value shows only the password field and makes login() do nothing. callLogin and callFromLater
 * each run login() when their value changes to true. The sign-in button calls showSheet(true)
 * instead of logging in while the stored biometric flag is not "true".
 */
@Composable
fun LoginScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    loginType: Int,
    fromPage: String? = null,
    productId: String? = null,
    isVideo: Boolean? = null,
    snackBarHostState: SnackbarHostState,
    credentialdata: String = "",
    callLogin: Boolean = false,
    callFromLater: Boolean = false,
    showSheet : (Boolean) -> Unit,
    silentLoginUser: String? = null,
    silentLoginPassword: String? = null,
) {
    // Context is used for resource strings, the toast, credential lookup and saving, and is passed
    // on to loginToAldawaa.
    val context = LocalContext.current
    // Plain remember, so the password goes back to hidden after a configuration change while the
    // field values, which use rememberSaveable, survive.
    val passwordVisibility = remember { mutableStateOf(false) }
    val loginPassword = rememberSaveable { mutableStateOf("") }
    var isErrorLoginMail by rememberSaveable { mutableStateOf(false) }
    var isErrorLoginPass by rememberSaveable { mutableStateOf(false) }
    val loginEmail = rememberSaveable { mutableStateOf("") }
    val loginPhone = rememberSaveable { mutableStateOf("") }
    // Starts as an empty Country and is replaced through the countryCode callback of the phone
    // view; its isdcode, isocode and mobileNumberFormat feed validation, login and OTP navigation.
    val selectedCountryCode = remember { mutableStateOf(CountryCodePhoneResponseModel.Country()) }
    var isErrorLoginPhone by rememberSaveable { mutableStateOf(false) }
    // Holds the ForgetType string sent to the forget-password screen; the loginType effect sets
    // it.
    val forgetType = remember { mutableStateOf("") }
    val model: LoginViewModel = hiltViewModel()
    // A new helper is built on every composition; it only supplies the phone, e-mail and password
    // checks.
    val helper = ValidationHelper()

    // Reading .value makes the screen recompose on each emission, and the effects below key on
    // single fields of this snapshot.
    val state = model.state.collectAsState().value

    var showNewUserMsg by remember { mutableStateOf(false) }

    // Starts as an empty string until the preference flow emits, and is passed unchanged to
    // loginToAldawaa.
    val isCura by userPreference.isCura().collectAsState(initial = "")

    val forgetPasswordTokenState = model.forgetPasswordTokenSendAndResendState.collectAsState().value

    // Both flows start as empty strings, and the biometric flag counts as on only when it equals
    // the exact string "true".
    val savedPassWord = userPreference.passWord().collectAsState(initial = "")
    val biometricLogin = userPreference.biometricLogin().collectAsState(initial = "")
    Log.v("biometricLogin_sharedprefrence", biometricLogin.value)

    // These saved values replace the typed ones for biometric login and for OTP navigation when
    // the input field is empty.
    val savedEmail = sharedUserManager.email.collectAsState().value
    val savedPhone = sharedUserManager.phone.collectAsState().value
    val savedCountryIsdCode = sharedUserManager.countryIsdCode.collectAsState().value
    val savedCountryIsoCode = sharedUserManager.countryIsoCode.collectAsState().value
    Log.v("userData", "$savedPhone.$savedEmail")

    var openDialog by remember { mutableStateOf(false) }
    // Written by the field effect, the biometric-flag effect and the biometric callback, so the
    // last writer wins; only BiometricLoginButton reads it, while the sign-in button uses
    // btnState.
    var buttonState by remember {
        mutableStateOf(false)
    }
    // Set to true only by the field effect and never set back to false in this screen, so it stays
    // on once the form has been valid.
    var biometricButtonActive by remember {
        mutableStateOf(false)
    }
    var showNewUser by remember { mutableStateOf(false) }
    // Read by the response effect when the login answer arrives, so it must be set before or right
    // after the login request starts.
    var isSaveBiometric by remember { mutableStateOf(false) }
    // rememberSaveable keeps the flag across recreation; the error effect reacts only while it is
    // true, which stops a login error from starting a token request unless a login was just
    // attempted.
    val btnLoginClicked = rememberSaveable { mutableStateOf(false) }
    // Filled only by login(), so a login started through the saved-credential path does not save
    // to Google unless an earlier login() filled these.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    val activity = remember(context) { context as? Activity }
    val coroutineScope = rememberCoroutineScope()
    // Saveable, so the saved-credential lookup runs at most once per screen instance, even across
    // rotation.
    var askedPicker by rememberSaveable { mutableStateOf(false) }

    // Prefill the fields with the credentials handed over for a silent login
    if (!silentLoginUser.isNullOrEmpty() && !silentLoginPassword.isNullOrEmpty()) {
        // Runs on every composition, not inside an effect, so while both arguments are non-empty
        // each recomposition resets the matching field and the password to them.
        when (loginType) {
            0 -> {
                loginPhone.value = silentLoginUser
                loginPassword.value = silentLoginPassword
            }
            1 -> {
                loginEmail.value = silentLoginUser
                loginPassword.value = silentLoginPassword
            }
        }
    }

    // Validates the entered fields and starts the login request
    fun login() {
        // Error flags are only set to true here; they are cleared by the field callbacks, so a
        // flag left over from earlier keeps the request from starting until the user edits that
        // field.
        when (loginType) {
            0 -> {
                Log.v("Apidown", "0")
                // The phone is checked against the selected country's mobileNumberFormat; with the
                // default Country this is whatever toString gives for its value.
                if (!helper.regExMobValidation(
                        loginPhone.value,
                        selectedCountryCode.value.mobileNumberFormat.toString()
                    )
                ) {
                    Log.v("Apidown", "login")
                    isErrorLoginPhone = true
                }
                if (!helper.isValidPassword(loginPassword.value)) {
                    Log.v("Apidown", "pass")
                    isErrorLoginPass = true
                }
                // Both checks above run first so that both error flags can show at once before the
                // request is skipped.
                if (!isErrorLoginPhone && !isErrorLoginPass) {
                    Log.v("login_login", "loginfromtype0")
                    username = loginPhone.value.trim()
                    password = loginPassword.value.trim()
                    // The country dial code is put before the number, for example isdcode "+44"
                    // and phone "7000000000" give "+447000000000".
                    model.login(
                        selectedCountryCode.value.isdcode?.trim() + loginPhone.value.trim(),
                        loginPassword.value.trim()
                    )
                    // Marks that a login was attempted, which lets the error effect turn a failed
                    // login into a forget-password token request.
                    btnLoginClicked.value = true
                }
            }
            1 -> {
                // The e-mail branch mirrors the phone branch but sends the trimmed e-mail itself
                // as the login name.
                if (!helper.emailvalidation(loginEmail.value)) {
                    isErrorLoginMail = true
                }
                if (!helper.isValidPassword(loginPassword.value)) {
                    isErrorLoginPass = true
                }
                if (!isErrorLoginMail && !isErrorLoginPass) {
                    username = loginEmail.value.trim()
                    password = loginPassword.value.trim()
                    model.login(loginEmail.value.trim(), loginPassword.value.trim())
                    btnLoginClicked.value = true
                    Log.v("login_login", "loginfromtype1")
                }
            }
        }
    }

    // Keyed on the response object, so it runs each time the view model emits a new response; a
    // null response only logs.
    LaunchedEffect(key1 = state.response) {
        Log.v("state.response", state.response.toString())
        if (state.response != null) {
            // The token is stored only when present and non-empty, so an empty token leaves any
            // stored one as it is.
            if (state.response?.accessToken?.isNotEmpty() == true) {
                userPreference.saveAccessToken(state.response?.accessToken ?: "")
            }
            // E-mail and phone (empty in a token answer) are stored before the auth type, whose
            // change starts the profile load that stores the customer's own e-mail and phone.
            state.response?.email?.let { userPreference.saveEmail(it) }
            state.response?.phone?.let { userPreference.savePhone(it) }
            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
            // Saves to Google only when login() filled both values.
            if (username.isNotEmpty() && password.isNotEmpty()) {
                model.savePasswordToGoogle(context, username, password)
            }
            Log.v("isSaveBiometric", isSaveBiometric.toString())
            // The flag is set by callLogin, by the biometric callbacks, or cleared by
            // callFromLater, and is read here once per response.
            if (isSaveBiometric) {
                userPreference.saveBiometricLogin("true")
                Log.v("biometricLogin_sharedprefrence2", biometricLogin.value)
            }
            // Passes the login type NORMAL, the stored isCura value, the navigation arguments of
            // this screen and the response to loginToAldawaa.
            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.NORMAL.name,
                isCura,
                fromPage,
                productId,
                isVideo,
                state.response,
                navController,
                sharedCartViewModel,
                sharedUserManager,
                analyticsManager
            )
        }
    }

    // Keyed on errorsObj; an empty or null value, or an error with no recent button press, does
    // nothing.
    LaunchedEffect(key1 = state.errorsObj) {
        Log.v("ForgetPhone up", "$loginType ${btnLoginClicked.value}")
        if (!state.errorsObj.isNullOrEmpty() && btnLoginClicked.value) {
            Log.v("ForgetPhone cou", "$loginType ${btnLoginClicked.value}")
            when (loginType) {
                0 -> {
                    // Requests a token for the phone the user just entered, with the selected
                    // country's dial and ISO codes, to learn whether the account exists.
                    model.forgetPasswordTokenSendAndResend(
                        PhoneOrMailValidationRequest(
                            PhoneOrMailValidationRequest.Country(
                                selectedCountryCode.value.isdcode,
                                selectedCountryCode.value.isocode
                            ),
                            loginPhone.value.trim()
                        )
                    )
                }
                // For e-mail only the trimmed address is sent, with the country left to the
                // request's defaults.
                1 -> {
                    model.forgetPasswordTokenSendAndResend(
                        PhoneOrMailValidationRequest(email = loginEmail.value.trim())
                    )
                }
            }
        }
    }

    // Keyed on the flag; it does its work on the change to true and then sets the flag back to
    // false, which runs the effect once more as a no-op.
    LaunchedEffect(key1 = showNewUserMsg) {
        if(showNewUserMsg){
            Log.v("ForgetPhone 1 else", "here sign Launch")
            // The sign-up message is stored under "snackbar_msg" on the entry that is current
            // before navigating, that is, on this login entry.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "snackbar_msg",
                context.getString(R.string.create_new_user_msg)
            )
            // launchSingleTop keeps a second sign-up entry from being stacked if one is already on
            // top.
            navController.navigate(route = Screens.SIGN_UP_SCREEN.name) {
                launchSingleTop = true
            }
            // Both view model states are reset so that returning to this screen does not run the
            // response or error effects again with stale values.
            model.resetForgetPasswordTokenSendAndResend()
            model.resetLoginState()
            showNewUserMsg = false
        }
    }

    // Only non-null answers are handled; isNewUser true goes to sign-up, and anything else goes to
    // the OTP screen for a password reset.
    LaunchedEffect(key1 = forgetPasswordTokenState.response) {
        if (forgetPasswordTokenState.response != null) {
            Log.v("biometricLogin_isNewuser", forgetPasswordTokenState.response?.isNewUser.toString())
            if(forgetPasswordTokenState.response?.isNewUser == true) {
                Log.v("ForgetPhone 1 else", "here sign")
                showNewUserMsg = true
            }else{
                showNewUserMsg = false
                if (loginType == 0) {
                    // && binds tighter than ||, so this reads (phone non-empty and valid) or
                    // biometric flag on; with the flag on, an empty field still continues.
                    if (loginPhone.value.isNotEmpty() && !isErrorLoginPhone || biometricLogin.value == "true") {
                        Log.v("ForgetPhone else", isErrorLoginPhone.toString())
                        model.resetForgetPasswordTokenSendAndResend()
                        model.resetLoginState()
                        // With biometrics on and no phone typed, the saved phone and saved country
                        // codes are used instead of the field and the selected country.
                        if (biometricLogin.value == "true" && loginPhone.value.isEmpty()) {
                            navController.navigate(route = Screens.OTP_SCREEN.name + "?phone=" + savedPhone.trim() + "&title=" + (context.resources.getString(R.string.forgetpassword)) + "&fromFlag=" + Constants.otpFromForgetPassword + "&isdCode=" + savedCountryIsdCode + "&isoCode=" + savedCountryIsoCode + "&forgetType=${ForgetType.MOBILE.type}&stopCall=true")
                        } else {
                            navController.navigate(route = Screens.OTP_SCREEN.name + "?phone=" + loginPhone.value.trim() + "&title=" + (context.resources.getString(R.string.forgetpassword)) + "&fromFlag=" + Constants.otpFromForgetPassword + "&isdCode=" + selectedCountryCode.value.isdcode + "&isoCode=" + selectedCountryCode.value.isocode + "&forgetType=${ForgetType.MOBILE.type}&stopCall=true")
                        }
                        // Cleared so that a later login error does not start another token request
                        // without a new press.
                        btnLoginClicked.value = false
                    } else {
                        // A token answer for an empty or invalid phone while biometrics are off
                        // only marks the field as wrong.
                        isErrorLoginPhone = true
                    }
                } else if (loginType == 1) {
                    Log.v("ForgetPhone 1 else", isErrorLoginPhone.toString())
                    // An invalid e-mail blocks navigation only while the biometric flag is off;
                    // with it on, an empty field falls back to the saved e-mail below.
                    if (!helper.emailvalidation(loginEmail.value) && biometricLogin.value != "true") {
                        isErrorLoginMail = true
                    } else {
                        model.resetForgetPasswordTokenSendAndResend()
                        model.resetLoginState()
                        if (biometricLogin.value == "true" && loginEmail.value.isEmpty()) {
                            // The e-mail is Uri-encoded so that characters such as '+' and '@'
                            // keep their meaning inside the query string.
                            navController.navigate(route = Screens.OTP_SCREEN.name + "?title=" + (context.resources.getString(R.string.forgetpassword)) + "&fromFlag=" + Constants.otpFromForgetPassword + "&email=" + Uri.encode(savedEmail.trim()) + "&forgetType=${ForgetType.EMAIL.type}&stopCall=true")
                        } else {
                            navController.navigate(route = Screens.OTP_SCREEN.name + "?title=" + (context.resources.getString(R.string.forgetpassword)) + "&fromFlag=" + Constants.otpFromForgetPassword + "&email=" + Uri.encode(loginEmail.value.trim()) + "&forgetType=${ForgetType.EMAIL.type}&stopCall=true")
                        }
                        btnLoginClicked.value = false
                    }
                }
            }
        }
    }

    //handle error
    LaunchedEffect(key1 = forgetPasswordTokenState.error) {
        // Resets the token state when the first error carries a non-empty message; errors without
        // a message are left in place.
        if (forgetPasswordTokenState.error?.errors?.firstOrNull()?.message?.isNotEmpty() == true) {
            Log.v("profile ", " changePassword-> error   ")
            model.resetForgetPasswordTokenSendAndResend()
        }
    }

    // A non-empty error string also resets the token state, so both error shapes leave it cleared
    // for the next request.
    LaunchedEffect(key1 = forgetPasswordTokenState.errorsString) {
        if (!forgetPasswordTokenState.errorsString.isNullOrEmpty()) {
            model.resetForgetPasswordTokenSendAndResend()
        }
    }

    // Keeps forgetType in step with the form so that the forget-password link opens the matching
    // mobile or e-mail flow.
    LaunchedEffect(loginType) {
        when (loginType) {
            0 -> forgetType.value = ForgetType.MOBILE.type
            1 -> forgetType.value = ForgetType.EMAIL.type
        }
    }

    // isSaveBiometric is set before login() so that a successful answer stores the biometric flag.
    LaunchedEffect(callLogin) {
        Log.v("callLogin", callLogin.toString())
        if (callLogin) {
            isSaveBiometric = true
            login()
        }
    }

    // Here the flag is cleared after login(); the request only starts here, and the response
    // effect reads the flag later, so it sees false.
    LaunchedEffect(callFromLater) {

        if(callFromLater) {
            login()
            Log.v("callfromlater", "Login")
            isSaveBiometric = false
        }

    }

    // Re-runs on every edit of the three fields; the error flags are read but are not keys, so a
    // flag change alone does not recompute.
    LaunchedEffect(loginPhone.value, loginEmail.value, loginPassword.value) {
        // Same rule as btnState: the active field for loginType must be non-empty and free of
        // errors, and so must the password; for example a valid phone with an empty password gives
        // false.
        buttonState = (loginType == 0 && !isErrorLoginPhone && loginPhone.value.trim().isNotEmpty() ||
                loginType == 1 && !isErrorLoginMail && loginEmail.value.trim().isNotEmpty()) &&
                !isErrorLoginPass && loginPassword.value.trim().isNotEmpty()
        if (buttonState) {
            biometricButtonActive = true
        }
        Log.v("buttonState1", buttonState.toString())
    }

    // Runs after the field effect on first composition and on each change of the stored flag,
    // replacing buttonState with whether the flag equals "true".
    LaunchedEffect(biometricLogin.value) {
        Log.v("biometricLogin_sharedprefrence--", biometricLogin.toString())
        if (biometricLogin.value == "true") {
            buttonState = true
        } else {
            buttonState = false
        }
    }

    // Both the continue and the cancel actions only close the dialog; nothing else happens on
    // either choice.
    if (openDialog) {
        CustomDialog(
            stringResource(com.kr.components.R.string.to_proceed),
            "",
            { openDialog = false },
            view = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(com.kr.components.R.string.continue_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .align(Alignment.CenterVertically)
                            .clickable { openDialog = false },
                        color = LightBlue,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(com.kr.components.R.string.cancel_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable { openDialog = false },
                        color = LightBlue,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }

    // The outer Box centres the form column on the whole screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box {
            Column(
                modifier = Modifier
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(15.dp))

                // The phone view reports text, validity and the chosen country through callbacks
                // that write the state above it.
                if (loginType == 0) {
                    val keyboard = LocalSoftwareKeyboardController.current
                    CustomCountryCodeWithPhoneView(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .onFocusChanged { focus ->
                                if (focus.isFocused && !askedPicker) {
                                    askedPicker = true
                                    coroutineScope.launch {
                                        model.getSavedCredential(context)?.let { credential ->
                                            loginPhone.value = credential.username.orEmpty()
                                            loginPassword.value = credential.password.orEmpty()
                                            keyboard?.hide()
                                        }
                                    }
                                }
                            },
                        backendError = model.phoneValidationErrorMsg.value,
                        phoneNumber = { text ->
                            loginPhone.value = text
                        },
                        validatePhoneNumber = { isError ->
                            isErrorLoginPhone = isError
                        },
                        countryCode = { code ->
                            selectedCountryCode.value = code
                        },
                        credentialdata = credentialdata,
                        phoneValue = loginPhone.value,
                        userPreference = userPreference
                    )
                    Spacer(modifier = Modifier.padding(12.dp))
                }

                // The e-mail field revalidates on each change, so isErrorLoginMail always follows
                // the current trimmed text.
                if (loginType == 1) {
                    val keyboard = LocalSoftwareKeyboardController.current
                    // Email
                    TextFieldComponent(
                        data = TextFieldData(
                            replaceNonstandardDigits(loginEmail.value),
                            !isErrorLoginMail,
                            if (!isErrorLoginMail) STATE.NORMAL else STATE.ERROR,
                            stringResource(R.string.invalid_email)
                        ),
                        _onValueChange = {
                            loginEmail.value = it
                            isErrorLoginMail = !helper.emailvalidation(loginEmail.value.trim())
                        },
                        _placeholderText = stringResource(R.string.enteryouremailorpassword),
                        null,
                        null,
                        TEXTFIELDSTYLE.DEFAULT,
                        null,
                        _modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .onFocusChanged { focus ->
                                if (focus.isFocused && !askedPicker) {
                                    // Same one-time saved-credential lookup as the phone field,
                                    // filling e-mail and password instead.
                                    askedPicker = true
                                    coroutineScope.launch {
                                        model.getSavedCredential(context)?.let { credential ->
                                            loginEmail.value = credential.username.orEmpty()
                                            loginPassword.value = credential.password.orEmpty()
                                            keyboard?.hide()
                                        }
                                    }
                                }
                            },
                        keyboardType = KeyboardType.Email
                    )
                    Spacer(modifier = Modifier.padding(12.dp))
                }

                // Input is trimmed before it is stored, so spaces can never be part of the
                // password, and validity is rechecked on every change.
                TextFieldComponent(
                    data = TextFieldData(
                        loginPassword.value.trim(),
                        !isErrorLoginPass,
                        if (!isErrorLoginPass) STATE.NORMAL else STATE.ERROR,
                        stringResource(R.string.invalid_password)
                    ),
                    _onValueChange = {
                        loginPassword.value = it.trim()
                        isErrorLoginPass = !helper.isValidPassword(loginPassword.value.trim())
                    },
                    _placeholderText = stringResource(R.string.enter_password),
                    null,
                    {
                        // Toggles the visibility state, which switches both the icon and the
                        // visual transformation below.
                        IconButton(onClick = {
                            passwordVisibility.value = !passwordVisibility.value
                        }) {
                            Icon(
                                painter = painterResource(id = if (passwordVisibility.value) R.drawable.password_show else R.drawable.password_hide),
                                contentDescription = stringResource(id = R.string.icon),
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    },
                    TEXTFIELDSTYLE.DEFAULT,
                    null,
                    _visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                )

                ///forgetpassword
                Text(text = stringResource(R.string.forget_my_password),
                    color = PrimaryColor,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier
                        .clickable {
                            // Opens the forget-password screen with the ForgetType chosen by the
                            // loginType effect; an unknown loginType sends an empty value.
                            navController.navigate(route = Screens.FORGET_PASSWORD_SCREEN.name + "?forgetType=${forgetType.value}")
                        }
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .align(Alignment.End))
                Log.v("loginphone down", isErrorLoginPhone.toString())

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Computed on each composition from the fields and error flags alone, unlike
                    // buttonState, which the biometric flag can override.
                    val btnState = if ((loginType == 0 && !isErrorLoginPhone && loginPhone.value.trim().isNotEmpty() ||
                                loginType == 1 && !isErrorLoginMail && loginEmail.value.trim().isNotEmpty()) &&
                        !isErrorLoginPass && loginPassword.value.trim().isNotEmpty()
                    ) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE

                    // With the biometric flag on, the press logs in at once; otherwise login waits
                    // for whatever the sheet decides.
                    CustomOutlinedButton(
                        onClick = {
                            if(biometricLogin.value == "true"){
                                login()
                            } else {
                                showSheet(true)
                            }
                                  },
                        modifier = Modifier.weight(1f),
                        statue = btnState,
                        contentText = stringResource(R.string.signinorg)
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    Log.v("biometricButtonActive", biometricButtonActive.toString())

                    // buttonState is passed as the enabled input, and biometricButtonActive as the
                    // other boolean.
                    BiometricLoginButton(
                        biometricButtonActive,
                        buttonState,
                        {
                            when (loginType) {
                                0 -> {
                                    // The saved-credential login needs a saved phone, a saved
                                    // password and the biometric flag; if any is missing, the
                                    // dialog opens and buttonState turns false.
                                    if (savedPhone.isNotEmpty() && savedPassWord.value.isNotEmpty() && biometricLogin.value == "true") {
                                        Log.v("savedPhone&savedPassword", savedCountryIsdCode + savedPhone)
                                        buttonState = true
                                        isSaveBiometric = true
                                        // Sends the saved dial code joined to the saved phone, the
                                        // same form that login() builds from the typed fields.
                                        model.login(savedCountryIsdCode + savedPhone, savedPassWord.value)
                                        // Marked as a button login, so a failure here also
                                        // triggers the forget-password token request for the typed
                                        // phone or e-mail.
                                        btnLoginClicked.value = true
                                    } else {
                                        buttonState = false
                                        openDialog = true
                                    }
                                }
                                1 -> {
                                    if (savedEmail.isNotEmpty() && savedPassWord.value.isNotEmpty() && biometricLogin.value == "true") {
                                        buttonState = true
                                        isSaveBiometric = true
                                        // The e-mail branch uses the saved e-mail and password
                                        // under the same three conditions.
                                        model.login(savedEmail, savedPassWord.value)
                                        btnLoginClicked.value = true
                                    } else {
                                        buttonState = false
                                        openDialog = true
                                    }
                                }
                            }
                        },
                        { message ->
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
                        },
                        {
                            // This callback logs in with the typed fields through login() and asks
                            // for the biometric flag to be stored when the login succeeds.
                            Log.v("loginfromBiometric", "true")
                            isSaveBiometric = true
                            login()
                        }
                    )
                }
            }
        }
    }
}
