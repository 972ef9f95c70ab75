/*
 * Runs a six-box one-time-code screen that serves signup, forgotten password, mobile number
 * change, checkout and social profile completion, with fromFlag choosing the flow. On first
 * composition it starts the view model countdown and asks the matching view model to send a code.
 * Meanwhile an SMS Retriever receiver feeds any received code into the input boxes. View model
 * states are read on every composition: per-error LaunchedEffects show snackbars, and while
 * btnClicked is true the block for the current flow waits for its success response, then reports
 * through onBackRequest or, for signup, logs in. The resend link stays disabled until the view
 * model's timer flag turns on.
 */
package com.kr.ui_otp.ui

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.opacityGrayColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.core.SnackBarStatus
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_login.ui.LoginViewModel
import com.kr.ui_login.ui.loginToAldawaa
import com.kr.ui_otp.R
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import kotlinx.coroutines.launch
import melnonor.ui.ForgetPasswordViewModel

/**
 * fromFlag picks which send, verify and success path runs. forgetType picks mobile or email in the
 * forgotten password path and also picks the shown destination. stopCall skips the forgotten
 * password send on entry. onBackRequest takes ten values in a fixed order: a "true" text, the flow
 * constant, fromFlagType or empty, an encoded value or null, the mobile number, the password or
 * empty, the dialling code, forgetType, the email, and a social profile response model. Each
 * success branch below fills the slots it has and leaves the rest empty or null.
 */
@Composable
fun OtpScreen(

    /***shared preference*/
    userPreference: UserPreference,
    /* shared cart view model  **/
    sharedCartViewModel: SharedCartViewModel,
    /* shared user manager viewModel  **/
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    /** user data**/
    userData: SignupUser,
    /** forget password type**/
    forgetType: String,
    /** otp screen title**/
    title: String,
    /** otp screen from flag**/
    fromFlag: String,
    /** from type**/
    fromFlagType: String,
    /** stop forget password token call**/
    stopCall: Boolean,
    /** onBackRequest function**/
    onBackRequest: (
        String?,
        String?,
        String?,
        String?,
        String?,
        String?,
        String?,
        String?,
        String?,
        UpdateSocialProfileResponseModel
    ) -> Unit
) {

    // This holds the code delivered by the SMS listener, which the code boxes take as typed. It is
    // null until a message arrives.
    val smsOtp = remember {
        mutableStateOf<String?>(null)
    }

    // Used for snackbar string lookups and for registering the SMS receiver, and it is the key of
    // the receiver effect below.
    val context = LocalContext.current
    // Filled from the boxes through otpValueChanged; the verify button is active only when it
    // holds exactly six characters.
    val otpVal = remember { mutableStateOf("") }

    // False while a code is outstanding and true once the view model's timer flag is set. It
    // enables the resend link and clears its half transparency, and is handed to resendOtpClick
    // together with resendColor.
    val resendOtpVisible = remember { mutableStateOf(false) }
    val resendColor = remember { mutableStateOf(primaryColor) }


    // Source of the signup, checkout, change mobile and social profile states, plus the countdown
    // text and flag.
    val viewModel = hiltViewModel<OtpViewModel>()
    // These four states are read as Compose State values, so a change recomposes this screen; the
    // others below are StateFlows read through collectAsState.
    val sendOtpState = viewModel.sendOtpState.value
    val signupSendOtpState = viewModel.signupSendOtpState.value
    val signupVerifyOtpState = viewModel.signupVerifyOtpState.value
    val updateSocialProfileState = viewModel.updateSocialProfileState.collectAsState().value
    val verifyOtpState = viewModel.verifyOtpState.value
    val coroutine = rememberCoroutineScope()
    // While true, the response block further down runs on every recomposition until the current
    // flow's success response is non-null. Each success branch sets it back to false, so that
    // handling happens once per verification.
    val btnClicked = remember { mutableStateOf(false) }


    // Countdown text from the view model; timeFlag becomes true when the countdown has ended.
    val time = viewModel.time.value
    val timeFlag = viewModel.timeFlag.value
    // Mirrors time on every composition and is blanked once the countdown ends, so the label
    // beside the resend link shows nothing after expiry.
    val timeText = rememberSaveable { mutableStateOf("") }

    // Sending, resending and verifying codes in the forgotten password flow go through this view
    // model rather than OtpViewModel.
    val forgetViewModel = hiltViewModel<ForgetPasswordViewModel>()
    val forgetPasswordTokenState = forgetViewModel.forgetPasswordTokensState.collectAsState().value
    val forgetPasswordOtpVerifyState =
        forgetViewModel.forgetPasswordOtpVerifyState.collectAsState().value
    val verifyUpdateMobileNumberState =
        viewModel.verifyUpdateMobileNumberState.collectAsState().value
    val updateMobileNumberState = viewModel.updateMobileNumberState.collectAsState().value
    val forgetPasswordTokenSendAndResendState =
        forgetViewModel.forgetPasswordTokenSendAndResendState.collectAsState().value
    val stopCallValue = remember { mutableStateOf(false) }

    Log.v("stopCallstopCall", " value is $stopCall")

    // Used in the signup flow: after verification it performs the login, and its state drives the
    // session setup in the effect keyed on state.response.
    val viewModelLogin = hiltViewModel<LoginViewModel>()

    val state = viewModelLogin.state.collectAsState().value

    // Collected with an empty string as the initial value, so the login completion call may
    // receive empty if the preference has not emitted yet.
    val isCura = userPreference.isCura().collectAsState("")

    // listen for the OTP sms while this screen is shown
    DisposableEffect(context) {
        // Starts a retriever session before the receiver is registered, so a matching message
        // arrives as an SMS_RETRIEVED_ACTION broadcast.
        SmsRetriever.getClient(context).startSmsRetriever()
        // otpListener is built around smsOtp, the state the input boxes read through readOtp.
        val receiver = SmsBroadcastReceiver().apply {
            initListener(otpListener(smsOtp))
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Passing SmsRetriever.SEND_PERMISSION limits delivery to senders holding that permission.
        // The broadcast comes from outside the app, so the receiver is registered with the
        // explicit exported flag that newer Android versions demand for runtime registration.
        context.registerReceiver(
            receiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
        // Unregisters when the screen leaves composition or when the context key changes; a new
        // context then gets a fresh retriever session and receiver from the effect body.
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }

    // Runs on every composition, copying the latest countdown text before the expiry check below
    // may blank it.
    timeText.value = time

    // Keyed on Unit, so the countdown is started once on first composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.handleCountDownTimer()
    }



    // These writes happen during composition on every pass after the timer ends: the link becomes
    // enabled, its color returns to primary and the time label empties. After the first pass they
    // store the same values again.
    if (timeFlag) {
        resendOtpVisible.value = true
        resendColor.value = primaryColor
        timeText.value = ""
    }

    // Each error effect is keyed on its error object, so a snackbar appears when a new error with
    // a first message shows up, not on every recomposition.
    LaunchedEffect(sendOtpState.error) {
        if (sendOtpState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                sendOtpState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /**call send otp service**/
    LaunchedEffect(Unit, block = {
        resendOtpVisible.value = false

        /*call count down timer*/
        viewModel.handleCountDownTimer()
        resendColor.value = opacityGrayColor
        if (fromFlag == Constants.otpFromSignup) {
            // Signup sends the code to the new user's mobile; the dialling and country codes come
            // from userData.country and are both null when country is null.
            viewModel.signupSendOtp(
                SignupOtpRequest(
                    country = SignupOtpRequest.Country(
                        isdcode = userData.country?.isdcode,
                        isocode = userData.country?.isocode
                    ),
                    mobileNumber = userData.mobileNumber
                )
            )
        } else if (fromFlag == Constants.otpFromForgetPassword) {
            /*when forget password token api calls again*/
            if (!stopCall) {
                // Reached only when stopCall is false. A forgetType other than MOBILE or EMAIL
                // requests nothing.
                if (forgetType == ForgetType.MOBILE.type) {
                    val mobileNumber = userData.mobileNumber
                    val country = PhoneOrMailValidationRequest.Country(
                        isdcode = userData.country?.isdcode,
                        isocode = userData.country?.isocode
                    )
                    val phoneOrMail = PhoneOrMailValidationRequest(
                        country = country,
                        mobileNumber = mobileNumber
                    )
                    // The number and country codes go to forgetPasswordTokenSendAndResend, the
                    // same call whose state feeds the two error effects further down.
                    forgetViewModel.forgetPasswordTokenSendAndResend(
                        phoneOrMailValidationRequest = phoneOrMail
                    )
                } else if (forgetType == ForgetType.EMAIL.type) {
                    // The email variant builds the request with only the address set.
                    val phoneOrMail = PhoneOrMailValidationRequest(
                        email = userData.email
                    )
                    forgetViewModel.forgetPasswordTokenSendAndResend(
                        phoneOrMailValidationRequest = phoneOrMail
                    )
                }
            }
        } else if (fromFlag == Constants.otpFromChangeMobile) {
            // Change mobile sends the new number with its country codes and userData.email as uid,
            // with the password passed separately.
            viewModel.verifyUpdateMobileNumber(
                password = userData.password.toString(),
                reqModel = VerifyAndUpdateMobileNumberReqModel(
                    country = VerifyAndUpdateMobileNumberReqModel.Country(
                        isdcode = userData.country?.isdcode,
                        isocode = userData.country?.isocode
                    ),
                    mobileNumber = userData.mobileNumber,
                    uid = userData.email
                )
            )
        } else if (fromFlag == Constants.otpFromCheckout) {
            Log.v("checkOTp", " call otp for checkout_unit")
            // Checkout sends only the mobile number. No branch here matches otpFromCompleteSocial,
            // so that flow requests no code on entry.
            viewModel.sendOtp(
                phone = userData.mobileNumber.toString()
            )
        }

    })


    /** update social profile error **/
    LaunchedEffect(updateSocialProfileState.error) {
        // getOrNull(0) picks the first error the same way firstOrNull does in the other effects.
        if (updateSocialProfileState.error?.errors?.getOrNull(0)?.message != null) {
            SnackbarManager.showSnackbar(
                updateSocialProfileState.error?.errors?.getOrNull(0)?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /** verify update mobile number error **/
    LaunchedEffect(verifyUpdateMobileNumberState.error) {
        // Errors from the change mobile request made on entry.
        if (verifyUpdateMobileNumberState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                verifyUpdateMobileNumberState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /** update mobile number error **/
    LaunchedEffect(updateMobileNumberState.error) {
        // Errors from the mobile update that decides success in the change mobile flow.
        if (updateMobileNumberState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                updateMobileNumberState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /** verify otp error **/
    LaunchedEffect(verifyOtpState.error) {
        // The only error snackbar here shown with the long duration, for checkout verification
        // failures.
        if (verifyOtpState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                verifyOtpState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Long,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /**  signup send otp error **/
    LaunchedEffect(signupSendOtpState.error) {
        // Errors from sending the signup code on entry.
        if (signupSendOtpState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                signupSendOtpState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /** signup verify otp error*/
    LaunchedEffect(signupVerifyOtpState.error) {
        // Errors from verifying the signup code.
        if (signupVerifyOtpState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                signupVerifyOtpState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /**  forget password error*/
    LaunchedEffect(forgetPasswordTokenState.error) {
        // Errors from the forgotten password token state.
        if (forgetPasswordTokenState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                forgetPasswordTokenState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    /** forget password verify token */
    LaunchedEffect(forgetPasswordOtpVerifyState.error) {
        // Errors from verifying the forgotten password code.
        if (forgetPasswordOtpVerifyState.error?.errors?.firstOrNull()?.message != null) {
            SnackbarManager.showSnackbar(
                forgetPasswordOtpVerifyState.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }


    /**
     * API call error
     * error : to show error message in UI
     */

    LaunchedEffect(key1 = forgetPasswordTokenSendAndResendState.error) {
        // Unlike the effects above, an empty message is skipped as well as a null one.
        if (!forgetPasswordTokenSendAndResendState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                message = forgetPasswordTokenSendAndResendState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // After the message is shown, the send/resend state is reset through forgetViewModel.
            forgetViewModel.resetForgetPasswordTokenSendAndResend()
        }
    }

    /**
     * API call error
     * for exceptions
     */
    LaunchedEffect(key1 = forgetPasswordTokenSendAndResendState.errorsString, block = {
        if (!forgetPasswordTokenSendAndResendState.errorsString.isNullOrEmpty()) {
            // Any non-empty errorsString shows the same generic IOException resource; the string
            // itself is never displayed.
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // Reset after the exception message in the same way as after an API error.
            forgetViewModel.resetForgetPasswordTokenSendAndResend()
        }
    })

    // Checked during composition rather than in an effect, so every recomposition while btnClicked
    // is true looks at the response for the current fromFlag; nothing happens until that response
    // is non-null.
    if (btnClicked.value) {
        if (fromFlag == Constants.otpFromSignup) {
            if (signupVerifyOtpState.response != null) {
                // The snackbar is launched on the remembered scope instead of being shown from
                // composition itself.
                coroutine.launch {
                    SnackbarManager.showSnackbar(
                        context.getString(R.string.success_verification),
                        context.getString(R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.SUCCESS.type
                    )
                }
                // The login runs only when both the mobile number and password are non-blank after
                // trimming; otherwise only the success snackbar appears.
                if (userData.mobileNumber?.trim()
                        .isNullOrEmpty()
                ) {
                } else if (userData.password?.trim().isNullOrEmpty()) {
                } else {
                    Log.v("login_login", "loginfromtype0")
                    // The username is the trimmed dialling code followed by the trimmed number;
                    // for example "20" and "1001234567" give "201001234567".
                    viewModelLogin.login(
                        username = userData.country?.isdcode?.trim() + userData.mobileNumber?.trim(),
                        password = userData.password?.trim().toString()
                    )
                }

                // Reset whether or not a login was started, so this branch runs once per
                // verification.
                btnClicked.value = false
            }
        } else if (fromFlag == Constants.otpFromForgetPassword) {
            if (forgetPasswordOtpVerifyState.response != null) {
                // The response is cast to ForgottenPasswordOtpVerifyResponse, and its data field
                // is the value forwarded in the fourth slot.
                val data: ForgottenPasswordOtpVerifyResponse =
                    forgetPasswordOtpVerifyState.response as ForgottenPasswordOtpVerifyResponse
                // When data is null nothing happens and btnClicked stays true, so the check
                // repeats on later recompositions.
                if (data.data != null) {
                    if (forgetType == ForgetType.MOBILE.type) {
                        // The success text depends on the channel: success_verification for MOBILE
                        // and success_verification_mail for EMAIL. Any other type shows no
                        // snackbar but still calls onBackRequest.
                        coroutine.launch {
                            SnackbarManager.showSnackbar(
                                message = context.getString(R.string.success_verification),
                                actionLabel = context.getString(R.string.dismiss),
                                duration = SnackbarDuration.Short,
                                snackBarStatus = SnackBarStatus.SUCCESS.type
                            )
                        }
                    } else if (forgetType == ForgetType.EMAIL.type) {
                        coroutine.launch {
                            SnackbarManager.showSnackbar(
                                message = context.getString(R.string.success_verification_mail),
                                actionLabel = context.getString(R.string.dismiss),
                                duration = SnackbarDuration.Short,
                                snackBarStatus = SnackBarStatus.SUCCESS.type
                            )
                        }
                    }
                    // data.data is percent-encoded with Uri.encode, so characters such as '/' or
                    // '+' become escapes. forgetType and the email are forwarded so the receiver
                    // knows which channel was verified.
                    onBackRequest(
                        "true",
                        Constants.otpFromForgetPassword,
                        "",
                        Uri.encode(data.data),
                        userData.mobileNumber,
                        "",
                        userData.country?.isdcode,
                        forgetType,
                        userData.email,
                        UpdateSocialProfileResponseModel()
                    )
                    btnClicked.value = false
                }
            }
        } else if (fromFlag == Constants.otpFromChangeMobile) {
            // Success here is judged by updateMobileNumberState, not by
            // verifyUpdateMobileNumberState, which the entry effect started.
            if (updateMobileNumberState.response != null) {
                coroutine.launch {
                    SnackbarManager.showSnackbar(
                        context.getString(R.string.success_verification),
                        context.getString(R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.SUCCESS.type
                    )
                }
                // This is the only branch that forwards the password, in the sixth slot.
                onBackRequest(
                    "true",
                    Constants.otpFromChangeMobile,
                    "",
                    null,
                    userData.mobileNumber,
                    userData.password,
                    userData.country?.isdcode, "", "",
                    UpdateSocialProfileResponseModel()
                )
                btnClicked.value = false
            }
        } else if (fromFlag.trim() == Constants.otpFromCheckout) {
            // fromFlag is trimmed only for this comparison.
            if (verifyOtpState.response != null) {
                coroutine.launch {
                    SnackbarManager.showSnackbar(
                        context.getString(R.string.success_verification),
                        context.getString(R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.SUCCESS.type
                    )
                }
                // Only the mobile number is forwarded, converted with toString.
                onBackRequest(
                    "true",
                    Constants.otpFromCheckout,
                    "",
                    null,
                    userData.mobileNumber.toString(),
                    "",
                    "",
                    "",
                    "",
                    UpdateSocialProfileResponseModel()
                )
                btnClicked.value = false
            }
        } else if (fromFlag == Constants.otpFromCompleteSocial) {
            // This flow sent no code on entry; it reacts only once updateSocialProfileState has a
            // response.
            if (updateSocialProfileState.response != null) {
                coroutine.launch {
                    SnackbarManager.showSnackbar(
                        context.getString(R.string.success_verification),
                        context.getString(R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.SUCCESS.type
                    )
                }

                // Forwards fromFlagType and the update response itself, the only branch that
                // passes a model other than a new empty one.
                onBackRequest(
                    "true",
                    Constants.otpFromCompleteSocial,
                    fromFlagType,
                    null,
                    userData.mobileNumber,
                    "",
                    "",
                    "",
                    "",
                    updateSocialProfileState.response
                        ?: UpdateSocialProfileResponseModel()
                )
                btnClicked.value = false
            }
        }

    }


    // Reacts to the login started by the signup branch: stores the session data, then hands off to
    // the login completion call with navigation and the shared cart, user and analytics managers.
    LaunchedEffect(state.response) {
        if (state.response != null) {
            /*** Save User Auth Token  */
            state.response?.accessToken?.let {
                // An empty access token is not saved.
                if (it.isNotEmpty()) {
                    userPreference.saveAccessToken(it)
                }
            }
            // The auth type is saved as USER whether or not a token was stored.
            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
            if (!userData.mobileNumber.isNullOrEmpty() && !userData.password?.trim().isNullOrEmpty()) {
                // Runs only when the mobile number and trimmed password are both present. The
                // username here is the bare number without the dialling code, unlike the login
                // call above.
                viewModelLogin.savePasswordToGoogle(
                    context = context,
                    username = userData.mobileNumber,
                    password = userData.password?.trim().toString()
                )
            }

            state.response?.email?.let { userPreference.saveEmail(it) }
            state.response?.phone?.let { userPreference.savePhone(it) }
            // The login type is NORMAL, and isCura is passed as collected, which may still be the
            // empty initial value.
            loginToAldawaa(
                context,
                PreferencesDataStore.Types.LoginUserType.NORMAL.name,
                isCura.value,
                null,
                null,
                false,
                state.response,
                navController,
                sharedCartViewModel,
                sharedUserManager,
                analyticsManager
            )
        }
    }


    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {

        // Primary-colored scrolling column; the white card below fills the lower part of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = primaryColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(15.dp))
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.titleLarge
            )


            Spacer(modifier = Modifier.padding(15.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_aldawaa_logo),
                contentDescription = "login image",
                modifier = Modifier
                    .width(100.dp)
                    .height(80.dp)
                    .background(color = primaryColor),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.padding(15.dp))
            // The card takes its corners from shapeCard.small with the two bottom corners set to
            // zero, so only the top is rounded.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        color = whiteColor,
                        shape = shapeCard.small.copy(
                            bottomEnd = ZeroCornerSize,
                            bottomStart = ZeroCornerSize
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Spacer(modifier = Modifier.padding(5.dp))
                // The reset line appears only when forgetType is MOBILE or EMAIL, which is the
                // forgotten password case.
                if (listOf(ForgetType.MOBILE.type, ForgetType.EMAIL.type).contains(forgetType)) {
                    Text(
                        text = stringResource(id = R.string.reset_to_login),
                        modifier = Modifier.padding(top = 2.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                Text(
                    text = stringResource(id = R.string.please_enter_otp) + " ",
                    modifier = Modifier.padding(top = 2.dp),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

                // Shows the email for the EMAIL type and otherwise "+", the dialling code and the
                // number; for example "20" and "1001234567" show "+201001234567".
                Text(
                    text =
                    if (forgetType == ForgetType.MOBILE.type) {
                        "+" + userData.country?.isdcode.toString() + userData.mobileNumber.toString()
                    } else if (forgetType == ForgetType.EMAIL.type) {
                        userData.email.toString()
                    } else {
                        "+" + userData.country?.isdcode.toString() + userData.mobileNumber.toString()
                    },
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.padding(15.dp))

                // Six boxes, matching the length the verify button requires; readOtp fills them
                // when the SMS receiver delivers a code.
                OTPTextFields(
                    otpCount = 6,
                    onOtpTextChange = otpValueChanged(otpVal),
                    readOtp = smsOtp.value
                )
                Spacer(modifier = Modifier.padding(15.dp))

                Text(
                    text = stringResource(id = R.string.forget_dont_rec),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

                Spacer(modifier = Modifier.padding(7.dp))
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Spacer(modifier = Modifier.padding(2.dp))

                    val interactionSource = remember {
                        MutableInteractionSource()
                    }

                    // Shown at half opacity and not clickable while resendOtpVisible is false. A
                    // null indication removes the press ripple. The click handler is built from
                    // the flow, both view models, the user data and both resend states.
                    Text(
                        text = stringResource(id = R.string.resend_code_otp),
                        modifier = Modifier
                            .alpha(if (resendOtpVisible.value) 1f else 0.5f)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = resendOtpVisible.value,
                                onClick = resendOtpClick(
                                    fromFlag, viewModel, resendColor,
                                    userData, forgetType, forgetViewModel, resendOtpVisible
                                )
                            ),
                        color = resendColor.value,
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.titleMedium
                    )


                    Text(
                        text = stringResource(id = R.string.in_easyorder),
                        modifier = Modifier.padding(start = 2.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                    // Shows the remaining countdown, or nothing once it has ended.
                    Text(
                        text = timeText.value.toString(),
                        modifier = Modifier.padding(top = 2.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }

                // Takes the leftover card height, which pushes the verify button to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // verifyOtpClick receives otpVal, both view models and btnClicked, the flag the
                // response block above watches. The button state is ACTIVE only for exactly six
                // characters.
                CustomOutlinedButton(
                    onClick = verifyOtpClick(
                        fromFlag = fromFlag,
                        otpVal = otpVal,
                        forgetType = forgetType,
                        forgetViewModel = forgetViewModel,
                        userData = userData,
                        viewModel = viewModel,
                        btnClicked = btnClicked
                    ),
                    statue = if (otpVal.value.isNotEmpty() && otpVal.value.length == 6) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                    contentText = stringResource(
                        id = R.string.verify
                    )
                )
                Spacer(modifier = Modifier.padding(15.dp))
            }


            // Only signup and social profile completion drive the shared loader here. For signup
            // it stays on while the send, the verification or the follow-up login is loading.
            if (fromFlag == Constants.otpFromSignup) {
                LoaderManager.showLoader(
                    signupSendOtpState.isLoading || signupVerifyOtpState.isLoading || state.isLoading
                )
            } else if (fromFlag == Constants.otpFromForgetPassword || fromFlag == Constants.otpFromChangeMobile) {
            } else if (fromFlag == Constants.otpFromCompleteSocial) {
                LoaderManager.showLoader(updateSocialProfileState.isLoading)
            }


        }


    }
}
