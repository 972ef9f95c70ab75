/*
 * Shows a forgotten-password screen where the user asks for a reset code by phone number or by
 * e-mail, and a tappable link switches between the two modes. The send button checks the input and
 * calls forgetPasswordTokenSendAndResend on the view model. The result returns through
 * forgetPasswordTokenSendAndResendState, which is collected into sendResendResponse. Separate
 * LaunchedEffect blocks are keyed on its response, error and errorsString fields; they navigate to
 * the OTP screen, show an error snackbar, or route new users to sign-up, and each calls
 * resetForgetPasswordTokenSendAndResend once it has acted. The mode, inputs and error flags live
 * in saveable state holders that both the layout and these effects read.
 */
package melnonor.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.components.CustomOutlinedButton
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Constants
import com.kr.core.ForgetType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.melnonor.R

/**
 * forgetType sets the starting mode (phone or e-mail), and userPreference is passed straight to
 * the phone input view.
 */
@Composable
fun ForgetPasswordScreen(
    navController: NavController,
    forgetType: String,
    userPreference: UserPreference
) {
    // hiltViewModel() returns the instance scoped to the current navigation back stack entry, so
    // the flow state survives recomposition while this destination stays on the stack.
    val forgetViewModel: ForgetPasswordViewModel = hiltViewModel()
    val context = LocalContext.current
    // True means phone mode. It starts as true, so a forgetType that matches neither MOBILE nor
    // EMAIL leaves the screen in phone mode.
    val isForgetPhone = rememberSaveable { mutableStateOf(true) }
    // Set by the phone view's validatePhoneNumber callback; true marks the current number as
    // invalid.
    val isErrorforgetPhone = rememberSaveable { mutableStateOf(false) }
    val forgetphonenum = rememberSaveable { mutableStateOf("") }
    val isErrorforgetMail = rememberSaveable { mutableStateOf(false) }
    val forgetMail = rememberSaveable { mutableStateOf("") }
    // Uses remember instead of rememberSaveable, so after the activity is recreated it goes back
    // to an empty Country until the phone view reports a country again.
    var selectedCountryCode =
        remember { mutableStateOf(CountryCodePhoneResponseModel.Country()) }
    val validationHelper = ValidationHelper()
    // Reading .value here recomposes the screen on every emission; the effects below restart only
    // when their key field changes by equality.
    val sendResendResponse =
        forgetViewModel.forgetPasswordTokenSendAndResendState.collectAsState().value

    // Connects the response effect to the sign-up effect further down, so that navigating to
    // sign-up happens in its own keyed effect.
    val showNewUserMsg = remember { mutableStateOf(false) }
    // Runs on first composition and again whenever the forgetType argument changes. Only the two
    // known types change the mode.
    LaunchedEffect(forgetType) {
        if (forgetType == ForgetType.MOBILE.type) {
            isForgetPhone.value = true
        } else if (forgetType == ForgetType.EMAIL.type) {
            isForgetPhone.value = false
        }
    }

    // Restarts when a response that is not equal to the previous one arrives. The input is checked
    // again because the user may have edited it while the request was in progress.
    LaunchedEffect(sendResendResponse.response) {
        if (sendResendResponse.response != null) {
            // When the account is a new user, this only sets the flag, and the effect keyed on
            // showNewUserMsg shows the message and navigates.
            if (sendResendResponse.response?.isNewUser == true) {
                showNewUserMsg.value = true
            } else {
                showNewUserMsg.value = false
                if (isForgetPhone.value) {
                    if (forgetphonenum.value.isNotEmpty() &&
                        isErrorforgetPhone.value.not()
                    ) {
                        Log.v("ForgetPhone else", isErrorforgetPhone.value.toString())
                        // The shared state is reset before navigating, so the same response is not
                        // handled again when this screen is shown later.
                        forgetViewModel.resetForgetPasswordTokenSendAndResend()
                        // The number is trimmed but not URI-encoded. The ISD and ISO codes come
                        // from the last country the phone view reported.
                        navController.navigate(
                            route = Screens.OTP_SCREEN.name +
                                    "?phone=${forgetphonenum.value.trim()}" +
                                    "&title=${context.resources.getString(R.string.forgetpassword)}" +
                                    "&fromFlag=${Constants.otpFromForgetPassword}" +
                                    "&isdCode=${selectedCountryCode.value.isdcode}" +
                                    "&isoCode=${selectedCountryCode.value.isocode}" +
                                    "&forgetType=${ForgetType.MOBILE.type}" +
                                    "&stopCall=true"
                        )
                    } else {
                        // The input became invalid after sending, so the field is marked as an
                        // error instead of navigating. The response is not reset on this path.
                        isErrorforgetPhone.value = true
                    }
                } else {
                    if (validationHelper.emailvalidation(forgetMail.value)) {
                        forgetViewModel.resetForgetPasswordTokenSendAndResend()
                        navController.navigate(
                            route = Screens.OTP_SCREEN.name +
                                    "?title=${context.resources.getString(R.string.forgetpassword)}" +
                                    "&fromFlag=${Constants.otpFromForgetPassword}" +
                                    "&email=${Uri.encode(forgetMail.value.trim())}" +
                                    "&forgetType=${ForgetType.EMAIL.type}" +
                                    "&stopCall=true"
                        )
                    } else {
                        isErrorforgetMail.value = true
                    }
                }
            }
        }
    }
    // Runs only when the first entry in error.errors has a non-empty message. Only that first
    // message is shown, even if there are several errors.
    LaunchedEffect(sendResendResponse.error) {
        if (!sendResendResponse.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                sendResendResponse.error?.errors?.firstOrNull()?.message
                    ?: context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // Resetting lets the same error show again if the next request fails in the same way.
            forgetViewModel.resetForgetPasswordTokenSendAndResend()
        }
    }
    // Any non-empty errorsString shows the generic IOException text, not the contents of the
    // string.
    LaunchedEffect(sendResendResponse.errorsString) {
        if (!sendResendResponse.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
            forgetViewModel.resetForgetPasswordTokenSendAndResend()
        }
    }

    // Shows the create-new-user message and then opens sign-up.
    LaunchedEffect(showNewUserMsg.value) {
        if (showNewUserMsg.value) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.create_new_user_msg),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
            navController.navigate(Screens.SIGN_UP_SCREEN.name)
            forgetViewModel.resetForgetPasswordTokenSendAndResend()
            // Clearing the flag lets this effect restart later, so a later new-user response can
            // set it to true and trigger it again.
            showNewUserMsg.value = false
        }
    }
    val backgroundImage =
        painterResource(id = R.drawable.ic_aldawaa_logo)

    Scaffold(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    ) { paddingValues ->
        val shape = shapeCard.small.copy(
            bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize
        )
        // The outer column scrolls vertically and draws the primary-colour header behind the title
        // and logo.
        Column(
            Modifier
                .fillMaxSize()
                .background(primaryColor)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.padding(15.dp))
            Text(
                text = stringResource(R.string.forgetpassword),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.padding(15.dp))
            // Logo image
            Image(
                painter = backgroundImage,
                contentDescription = "login image",
                modifier = Modifier
                    .width(100.dp)
                    .height(80.dp)
                    .background(primaryColor),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.padding(15.dp))
            // A white card whose top corners are rounded and bottom corners square
            // (shapeCard.small with both bottom corners set to zero), so it sits flush at the
            // bottom; clip keeps its content inside that shape.
            Column(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .fillMaxWidth()
                    .background(whiteColor, shape)
                    .clip(shape),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.padding(15.dp))
                // Text field for mobile number input
                if (isForgetPhone.value) {
                    // A backend phone error from the view model is trimmed and passed down to show
                    // under the number field.
                    val phoneErrotMasg = forgetViewModel.phoneErrorMsg.value.trim()
                    // The three callbacks write the number, its validity and the selected country
                    // into the state holders that the button and the response effect read.
                    CustomCountryCodeWithPhoneView(
                        backendError = phoneErrotMasg,
                        phoneNumber = {
                            forgetphonenum.value = it
                        },
                        validatePhoneNumber = {
                            isErrorforgetPhone.value = it
                            Log.v("ForgetPhone vald", isErrorforgetPhone.value.toString())
                        },
                        countryCode = {
                            selectedCountryCode.value = it
                        },
                        userPreference = userPreference
                    )
                } else {
                    val mailHint = stringResource(R.string.e_mail)
                    // On each change the trimmed text is checked again and the view model's
                    // backend mail error is cleared, so an old server message disappears while the
                    // user types.
                    TextFieldComponent(
                        data = TextFieldData(
                            text = forgetMail.value.trim(),
                            isValid = !isErrorforgetMail.value,
                            state = if (isErrorforgetMail.value) STATE.ERROR else STATE.NORMAL,
                            errorMsg = stringResource(R.string.invalid_mail),
                            backEndError = forgetViewModel.mailErrorMsg.value
                        ),
                        _onValueChange = {
                            forgetMail.value = it
                            isErrorforgetMail.value =
                                !validationHelper.emailvalidation(forgetMail.value.trim())
                            forgetViewModel.emptyMailErrorMsg()
                        },
                        _placeholderText = mailHint,
                        _trailingIcon = null,
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        keyboardType = KeyboardType.Email,
                    )
                }
                Spacer(modifier = Modifier.padding(12.dp))
                // The link label names the other mode: phone mode shows the e-mail label, and
                // e-mail mode shows the phone label.
                val forgetDccussion =
                    stringResource(if (isForgetPhone.value) R.string.e_mail else R.string.phone_nu)
                val fullText = stringResource(R.string.recovery_useing)
                // The "ACTION" annotation covers only the appended label, so taps on the leading
                // sentence or the space find no annotation.
                val annotatedText = buildAnnotatedString {
                    append(fullText)
                    append(" ")
                    pushStringAnnotation(tag = "ACTION", annotation = forgetDccussion)
                    withStyle(
                        style = SpanStyle(
                            color = primaryColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(forgetDccussion)
                    }
                    pop() // End annotation
                }
                // getStringAnnotations(tag, offset, offset) returns the annotations that cover the
                // tapped character. A hit switches the mode, and the values entered in both modes
                // stay in their holders.
                ClickableText(
                    text = annotatedText,
                    onClick = { offset ->
                        annotatedText.getStringAnnotations(
                            "ACTION",
                            offset,
                            offset
                        ).firstOrNull()?.let { annotation ->
                            isForgetPhone.value = !isForgetPhone.value
                        }
                    }
                )
                Spacer(modifier = Modifier.weight(1f))
                // ACTIVE only when the current mode has non-empty input and its error flag is
                // false. Example: e-mail mode with text "x" and isErrorforgetMail true gives
                // INACTIVE.
                val textFieldPhoneState =
                    if ((isForgetPhone.value && forgetphonenum.value.isNotEmpty() && isErrorforgetPhone.value.not()) ||
                        (!isForgetPhone.value && forgetMail.value.isNotEmpty() && !isErrorforgetMail.value)
                    ) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE

                // The click handler checks the same conditions again instead of relying on statue,
                // and sets the matching error flag when the input fails.
                CustomOutlinedButton(
                    onClick = {
                        if (isForgetPhone.value) {
                            if (forgetphonenum.value.isNotEmpty() &&
                                isErrorforgetPhone.value.not()
                            ) {
                                Log.v("ForgetPhone else", isErrorforgetPhone.value.toString())
                                // Sends the selected country's ISD and ISO codes and the trimmed
                                // number. The outcome is handled by the sendResendResponse
                                // effects, not returned here.
                                forgetViewModel.forgetPasswordTokenSendAndResend(
                                    phoneOrMailValidationRequest = PhoneOrMailValidationRequest(
                                        country = PhoneOrMailValidationRequest.Country(
                                            isdcode = selectedCountryCode.value.isdcode, // selected country isdCode
                                            isocode = selectedCountryCode.value.isocode // selected country isoCode
                                        ),
                                        mobileNumber = forgetphonenum.value.trim()
                                    )
                                )
                            } else {
                                isErrorforgetPhone.value = true
                            }
                        } else {
                            if (validationHelper.emailvalidation(forgetMail.value)) {
                                // Only the trimmed e-mail is set, and the other request fields
                                // keep their constructor defaults. Validation runs on the
                                // untrimmed text.
                                forgetViewModel.forgetPasswordTokenSendAndResend(
                                    phoneOrMailValidationRequest = PhoneOrMailValidationRequest(
                                        email = forgetMail.value.trim()
                                    )
                                )
                            } else {
                                isErrorforgetMail.value = true
                            }
                        }
                    },
                    contentText = stringResource(R.string.forget_send),
                    statue = textFieldPhoneState
                )
                // Bottom spacing below the send button inside the card.
                Spacer(Modifier.padding(7.dp))
            }
        }
    }
}
