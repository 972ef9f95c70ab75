/*
 * Lets a user change their phone number, in one of two flows chosen by whether SharedUserManager
 * reports a temporary password. In the normal flow the user enters a number and their current
 * password, and Save sends verifyUpdateMobileNumber. An ACCEPT decision sets verifyUpdatePhone,
 * and the effect keyed on that flag hands off to the verify callback, which leads to the OTP step.
 * In the temporary flow Save first calls setTempPassword; when that responds, the same mobile
 * request is sent using the new password. On return from OTP, a "key" of "true" in the saved state
 * handle triggers silentLogin, and a login response then calls onRequestNavigation.
 */
package com.kr.ui_profileupdate.ui

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.Constants
import com.kr.core.Decision
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_otp.ui.OtpViewModel
import com.kr.ui_profileupdate.R
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel

/**
 * verify receives, in order, the mobile number, a title string, an origin constant, the user uid,
 * the password for this attempt and the selected country; only the verifyUpdatePhone effect calls
 * it. onRequestNavigation runs once silent login has produced a response.
 */
@Composable
fun ChangePhone(
    navController: NavController,
    sharedUserManager: SharedUserManager,
    userPreference: UserPreference,
    currentMobile: String?,
    tempPassword: Boolean?,
    onRequestNavigation: () -> Unit,
    verify: (String, String, String, String, String, CountryCodePhoneResponseModel.Country) -> Unit,
) {
    // A new ValidationHelper is built on every recomposition; it supplies the password and
    // confirm-password checks used by the text field handlers.
    val helper = ValidationHelper()
    // Both view models come from hiltViewModel, so they are scoped to the current navigation
    // entry; the profile one owns login and temporary-password state, the OTP one owns mobile
    // verification and the phone error message.
    val viewModel: UpdateProfileViewModel = hiltViewModel()
    val otpViewModel: OtpViewModel = hiltViewModel()

    // Reading .value of collectAsState makes the screen recompose on every emission, and the
    // LaunchedEffect blocks below are keyed on these snapshots.
    val loginState = viewModel.loginState.collectAsState().value
    val verifyUpdateMobileState = otpViewModel.verifyUpdateMobileNumberState.collectAsState().value
    val tempPasswordState = viewModel.tempPasswordState.collectAsState().value

    // Seeded from viewModel.currentMobileNumber only on first composition, or an empty string if
    // that is null; rememberSaveable keeps the typed value across configuration changes.
    val mobile = rememberSaveable { mutableStateOf(viewModel.currentMobileNumber ?: "") }
    // Comparing with == true maps a null flow value to false, so the normal password field shows
    // until the manager emits true.
    val currentTempPassword = sharedUserManager._tempPassword.collectAsState().value == true /* if password temp true or false , the role will change*/
    val isErrorMobile = rememberSaveable { mutableStateOf(false) }
    // Visibility toggles use plain remember, so every password field goes back to hidden after a
    // configuration change.
    val newPasswordVisibility = remember { mutableStateOf(false) }
    val newConfirmPasswordVisibility = remember { mutableStateOf(false) }
    val newPassword = rememberSaveable { mutableStateOf("") }
    val newConfirmPassword = rememberSaveable { mutableStateOf("") }
    val isErrorNewPassword = rememberSaveable { mutableStateOf(false) }
    val isErrorNewConfirmPassword = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val passwordVisibility = remember { mutableStateOf(false) }

    val isErrorPassword = rememberSaveable { mutableStateOf(false) }
    // Seeded from viewModel.currentPassword, so a stored password prefills the normal flow.
    val password = rememberSaveable { mutableStateOf(viewModel.currentPassword ?: "") }
    // Set by the ACCEPT branch of the mobile verification effect and read by the effect that calls
    // verify.
    val verifyUpdatePhone = rememberSaveable { mutableStateOf(false) }
    // The two click flags record which Save flow started the request, so the shared verify effect
    // knows whether to send password or newPassword.
    val saveButtonClick = rememberSaveable { mutableStateOf(false) }
    val saveTempPasswordButtonClick = rememberSaveable { mutableStateOf(false) }

    // Starts as an empty string until the preference flow emits, so a request sent before that
    // carries an empty uid.
    val userUid = userPreference.userUid().collectAsState("")
    /* keep selected country obj   */
    val selectedCountryCode = remember {
        // Stays a default Country until CustomCountryCodeWithPhoneView reports a choice through
        // its countryCode callback.
        mutableStateOf(CountryCodePhoneResponseModel.Country())
    }
    val activity = remember(context) { context as? Activity }
    // The password key is the MutableState holder, which keeps its identity, so this log effect
    // relaunches only when currentTempPassword changes.
    LaunchedEffect(password, currentTempPassword) {
        Log.v(
            "profiletempPassword ",
            " change-> ***====== $currentTempPassword  "
        )
    }

    // Evaluated during composition: true when the current entry's saved state handle holds any
    // key, null when there is no entry. Used as an effect key so the OTP result is read when keys
    // appear.
    val stateHandleKeyOtpNavResult =
        navController.currentBackStackEntry?.savedStateHandle?.keys()?.isNotEmpty()

    LaunchedEffect(stateHandleKeyOtpNavResult) { /* back form otp if key was true */
        val stateHandle = navController.currentBackStackEntry?.savedStateHandle
        if (stateHandle != null) {
            // Only an entry carrying "key" counts as a return from OTP; the pending verify flag is
            // cleared first so the verify effect cannot run again.
            if (stateHandle.contains("key")) {
                verifyUpdatePhone.value = false
                val result = stateHandle.get<String>("key") ?: ""
                val isdCode = stateHandle.get<String>("isdCode") ?: ""
                val backPassword = stateHandle.get<String>("password") ?: ""
                Log.v(
                    "profilechangeMobile back from OTP",
                    " is $result ,,,,,,,,,,,,mobile ${mobile.value},,, password ***"
                )
                // Any other value, such as "false" or a missing key read as "", leaves the stored
                // entries alone and does not log in.
                if (result == "true") {
                    Log.v(
                        "profilechangeMobile back ",
                        " is  password ***"
                    )
                    // ifEmpty keeps the password already typed when OTP sent none back, so the
                    // field and the login below use the same credential.
                    password.value = backPassword.ifEmpty {
                        password.value
                    }
                    // The login identifier is the ISD code joined directly to the number, e.g.
                    // isdCode "20" and mobile "1001234567" give "201001234567".
                    viewModel.silentLogin(
                        isdCode + mobile.value,
                        backPassword.ifEmpty { password.value })
                    // Only "key" is removed, so a later relaunch of this effect finds no "key" and
                    // does not repeat the login; "isdCode" and "password" stay in the handle.
                    stateHandle.remove<String>("key")
                }
            }
        }
    }


    // Checked on every recomposition; LaunchedEffect(Unit) starts once while this branch stays
    // composed, so navigation is requested once rather than on each recomposition.
    if (loginState.response != null) {
        Log.v("profile ", " changeEmail-> silent is  sucess  ")
        LaunchedEffect(Unit) {
            Log.v("profile ", " changeEmail-> silent from compose inside LaunchedEffect ")
            onRequestNavigation()
        }
    }

    // Any non-empty login error shows the generic IOException string, not the server text; the
    // same error string again does not relaunch the effect.
    LaunchedEffect(loginState.errorsString) {
        if (!loginState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
    // Second step of the temporary flow. It acts only when setTempPassword has produced a response
    // and the temporary Save started it, then verifies the mobile number using newPassword as the
    // credential.
    LaunchedEffect(tempPasswordState.response) {
        if (tempPasswordState.response != null && saveTempPasswordButtonClick.value) {
            if (newPassword.value.isNotEmpty() && mobile.value.isNotEmpty() && (!isErrorMobile.value && !isErrorNewPassword.value)) {
                val country = VerifyAndUpdateMobileNumberReqModel.Country(
                    selectedCountryCode.value.isdcode,
                    selectedCountryCode.value.isocode
                )
                otpViewModel.verifyUpdateMobileNumber(
                    newPassword.value, VerifyAndUpdateMobileNumberReqModel(
                        country = country,
                        uid = userUid.value,
                        mobileNumber = mobile.value
                    )
                )
            } else if (newPassword.value.isEmpty()) {
                isErrorNewPassword.value = true
            }
            // The profile refresh runs whenever the response and flag are present, whichever
            // branch above was taken.
            sharedUserManager.getProfileInfo()
        }
    }

    // The key is errorsString, but the shown message comes from error.errors, and the snackbar
    // appears only when its first message is non-empty.
    LaunchedEffect(tempPasswordState.errorsString) {
        if (!tempPasswordState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v(
                "profile  changeMobile-> error   ",
                tempPasswordState.error?.errors?.get(0)?.message.toString()
            )
            SnackbarManager.showSnackbar(
                message = tempPasswordState.error?.errors?.get(0)?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Long,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Keyed on the whole state object, so each new emission re-evaluates it. ACCEPT arms the
    // verify step, REJECT with a message shows it, and any other decision is ignored.
    LaunchedEffect(verifyUpdateMobileState) {
        if (verifyUpdateMobileState.response != null) {
            if (!verifyUpdateMobileState.response?.decision.isNullOrEmpty()) {
                if (verifyUpdateMobileState.response?.decision == Decision.ACCEPT.name) {
                    verifyUpdatePhone.value = true
                    Log.v(
                        "verifyUpdateMobileState -> from change phone screen",
                        verifyUpdateMobileState.response.toString()
                    )
                } else if (verifyUpdateMobileState.response?.decision == Decision.REJECT.name) {
                    // A REJECT without a first error message closes silently, with no snackbar and
                    // no flag change.
                    if (!verifyUpdateMobileState.response?.errors?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
                        SnackbarManager.showSnackbar(
                            message = verifyUpdateMobileState.response?.errors?.errors?.get(0)?.message
                                ?: context.getString(R.string.unknown_error),
                            actionLabel = context.getString(R.string.ok),
                            duration = SnackbarDuration.Long,
                            snackBarStatus = SnackBarStatus.ERROR.type
                        )
                    }
                }
            }
        }
    }

    // Handles failures reported in the state's error field, separately from REJECT decisions
    // carried in the response.
    LaunchedEffect(verifyUpdateMobileState.error?.errors) {
        if (verifyUpdateMobileState.error?.errors?.firstOrNull()?.message?.isNotEmpty() == true) {
            Log.v(
                "profile  changeMobile-> error   ",
                "${verifyUpdateMobileState.error?.errors?.get(0)?.message}"
            )
            SnackbarManager.showSnackbar(
                message = verifyUpdateMobileState.error?.errors?.get(0)?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Long,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Final step shared by both flows. After an ACCEPT, the click flag picks the credential:
    // saveButtonClick sends the current password, saveTempPasswordButtonClick sends newPassword.
    LaunchedEffect(verifyUpdatePhone.value) {
        if (verifyUpdatePhone.value && saveButtonClick.value) {
            // Inputs are checked again because the user may have edited them while the request was
            // in flight.
            if (mobile.value.isNotEmpty() && (!isErrorMobile.value && !isErrorPassword.value)) {
                verify(
                    mobile.value,
                    context.getString(R.string.verification_code),
                    Constants.otpFromChangeMobile,
                    userUid.value,
                    password.value,
                    selectedCountryCode.value
                )
            } else {
                // If the inputs are no longer valid, a short toast replaces navigation to OTP.
                Toast.makeText(
                    context,
                    context.getString(R.string.check_data_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // All three flags are cleared, so a late or repeated ACCEPT cannot call verify again
            // until Save is pressed; the effect then relaunches with false and does nothing.
            verifyUpdatePhone.value = false
            saveButtonClick.value = false
            saveTempPasswordButtonClick.value = false
        } else if (verifyUpdatePhone.value && saveTempPasswordButtonClick.value) {
            // The temporary flow checks the new-password error flag instead of the
            // current-password one.
            if (mobile.value.isNotEmpty() && (!isErrorMobile.value && !isErrorNewPassword.value)) {
                Log.v(
                    "profiletempPassword new password ",
                    " change-> ***  "
                )
                verify(
                    mobile.value,
                    context.getString(R.string.verification_code),
                    Constants.otpFromChangeMobile,
                    userUid.value,
                    newPassword.value,
                    selectedCountryCode.value
                )
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.check_data_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Cleared the same way as the normal branch, so the next Save starts from a clean
            // state.
            verifyUpdatePhone.value = false
            saveTempPasswordButtonClick.value = false
            saveButtonClick.value = false
        }
    }


    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {


        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The trailing lambda passed to SubHeader is empty, so that callback does nothing
            // here.
            SubHeader(stringResource(R.string.change_phone), false, {})
            Spacer(modifier = Modifier.padding(5.dp))
            // The form column takes 90% of the width and left-aligns labels and fields inside the
            // centered outer column.
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(0.9f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(R.string.phonenumber),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.padding(5.dp))
                // The phone view reports back through three callbacks: the typed number, a boolean
                // stored directly as isErrorMobile, and the chosen country. Its error text comes
                // from the OTP view model.
                CustomCountryCodeWithPhoneView(
                    Modifier.fillMaxWidth(),/*to fulfill maxSize  field*/
                    otpViewModel.phoneValidationErrorMsg.value,
                    mobile.value,
                    phoneNumber = {
                        mobile.value = it
                    },
                    validatePhoneNumber = {
                        isErrorMobile.value = it
                    },
                    countryCode = {
                        selectedCountryCode.value = it
                    },
                    userPreference = userPreference
                )
                Spacer(modifier = Modifier.padding(10.dp))
                // Keyed on the same flag that drives the Save button, so the visible fields always
                // match the flow Save will run.
                if (currentTempPassword) {
                    Spacer(modifier = Modifier.padding(12.dp))
                    Text(
                        text = stringResource(R.string.new_temp_password),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.padding(6.dp))
                    // New temporary password. Besides its own validity, it rechecks the
                    // confirmation when that field is non-empty, so editing this field updates the
                    // mismatch error.
                    TextFieldComponent( // text field
                        data = TextFieldData( // states and error
                            text = newPassword.value,
                            isValid = !isErrorNewPassword.value,
                            state = if (!isErrorNewPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(R.string.temp_password_error_empty_or_not_match)
                        ),
                        _onValueChange = {
                            newPassword.value = it // save text value
                            isErrorNewPassword.value =
                                !helper.isValidPassword(newPassword.value) // update error message
                            if (newConfirmPassword.value.isNotEmpty()) {
                                isErrorNewConfirmPassword.value =
                                    !helper.confirmpasswordvalidation(
                                        newPassword.value,
                                        newConfirmPassword.value
                                    )
                            }
                        },
                        _placeholderText = stringResource(R.string.enter_new_temp_password),
                        _leadingIcon = null,
                        _trailingIcon = { // Password eye icon
                            IconButton(onClick = {
                                newPasswordVisibility.value = !newPasswordVisibility.value
                            }) {
                                // The trailing () calls what NewPasswordVisibilityIcon returns,
                                // inside the IconButton content.
                                NewPasswordVisibilityIcon(newPasswordVisibility)()
                            }
                        },
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier = Modifier
                            .fillMaxWidth()
                            .height(53.dp), //edit modifier to match your design
                        _visualTransformation = if (newPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password, // type of keyboard
                        _singleLine = true
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                    // Confirmation field. Its error text depends on content: an empty field shows
                    // the "enter again" message, anything else shows the mismatch message.
                    TextFieldComponent( // text field
                        data = TextFieldData( // states and error
                            text = newConfirmPassword.value,
                            isValid = !isErrorNewConfirmPassword.value,
                            state = if (!isErrorNewConfirmPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(if (newConfirmPassword.value.isEmpty()) R.string.empty_new_temp_password_again else R.string.temp_password_not_match)
                        ),
                        _onValueChange = {
                            newConfirmPassword.value = it // save text value
                            isErrorNewConfirmPassword.value =
                                !helper.confirmpasswordvalidation(
                                    newPassword.value,
                                    it
                                ) // update error message
                        },
                        _placeholderText = stringResource(R.string.enter_new_temp_password_again),
                        _leadingIcon = null,
                        _trailingIcon = { // Password eye icon
                            IconButton(onClick = {
                                newConfirmPasswordVisibility.value =
                                    !newConfirmPasswordVisibility.value
                            }) {
                                NewConfirmPasswordVisibilityIcon(newConfirmPasswordVisibility)()
                            }
                        },
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier = Modifier
                            .fillMaxWidth()
                            .height(53.dp), //edit modifier to match your design
                        _visualTransformation = if (newConfirmPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password, // type of keyboard
                        _singleLine = true
                    )

                } else {
                    // Current password for the normal flow. isValidPassword decides the error flag
                    // on every keystroke, and the error message speaks of an empty password.
                    TextFieldComponent( // text field
                        data = TextFieldData( // states and error
                            text = password.value,
                            isValid = !isErrorPassword.value,
                            state = if (!isErrorPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(R.string.password_error_empty)
                        ),
                        _onValueChange = {
                            password.value = it // save text value
                            isErrorPassword.value =
                                !helper.isValidPassword(password.value)
                        },
                        _placeholderText = stringResource(R.string.enter_your_password),
                        _leadingIcon = null,
                        _trailingIcon = {// Password eye icon
                            IconButton(onClick = {
                                passwordVisibility.value =
                                    !passwordVisibility.value
                            }) {
                                PasswordVisibilityIcon(passwordVisibility)()
                            }
                        },
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier = Modifier
                            .fillMaxWidth()
                            .height(53.dp),//edit modifier to match your design
                        _visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password, // KeyboardType to make keyboard show password edit text numbers etc...
                        _singleLine = true // if text in one line and make single line such as email field
                    )
                }
                Spacer(modifier = Modifier.padding(5.dp))
            }
            Spacer(modifier = Modifier.padding(5.dp))
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Save action depends on the temporary-password flag, and each branch sets its
                // click flag before sending its request.
                CustomOutlinedButton( // update button
                    onClick = {
                        if (currentTempPassword) {
                            // The temporary flow needs both password fields non-empty and
                            // error-free; the mobile number is checked later, in the
                            // tempPasswordState effect.
                            if (
                                newPassword.value.isNotEmpty() &&
                                newConfirmPassword.value.isNotEmpty() &&
                                (!isErrorNewPassword.value && !isErrorNewConfirmPassword.value)
                            ) {
                                // Set before setTempPassword so the response effect sees the flag
                                // when the response arrives.
                                saveTempPasswordButtonClick.value = true
                                viewModel.setTempPassword(
                                    newPassword.value
                                )
                            }
                        } else {
                            // The normal flow needs a non-empty, valid password and mobile before
                            // it sends anything.
                            if (password.value.isNotEmpty() && mobile.value.isNotEmpty() && (!isErrorMobile.value && !isErrorPassword.value)) {
                                // Set before the request so the verify effect picks the current
                                // password once ACCEPT arrives.
                                saveButtonClick.value = true
                                val country = VerifyAndUpdateMobileNumberReqModel.Country(
                                    selectedCountryCode.value.isdcode,
                                    selectedCountryCode.value.isocode
                                )
                                // Sends the current password with the country built from the
                                // selected ISD and ISO codes, the number and the uid.
                                otpViewModel.verifyUpdateMobileNumber(
                                    password.value, VerifyAndUpdateMobileNumberReqModel(
                                        country,
                                        mobile.value,
                                        userUid.value
                                    )
                                )
                            } else if (password.value.isEmpty()) {
                                isErrorPassword.value = true
                            }
                        }

                    }, modifier = Modifier.fillMaxWidth(),
                    statue = BTNSTATE.ACTIVE,
                    contentText = stringResource(R.string.save_), // text to show
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }

    }


}
