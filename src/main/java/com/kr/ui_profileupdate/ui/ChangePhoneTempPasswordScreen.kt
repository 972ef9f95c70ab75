/*
 * Builds the change-phone screen, which asks for a new number plus either the current password or,
 * when the view model flags a temporary password, a new temporary password typed twice. Pressing
 * Save in normal mode sends the verify-and-update-mobile request at once. In temporary-password
 * mode it first calls setTempPassword, and the effect on tempPasswordState sends the same request
 * with the new password. An ACCEPT decision sets verifyUpdatePhone, and the effect keyed on it
 * passes the number, password, uid and country to the verify callback. A "true" result under "key"
 * in this entry's SavedStateHandle triggers silentLogin, and a non-null login response calls
 * onRequestNavigation.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.kr.ui_otp.ui.OtpViewModel
import com.kr.ui_profileupdate.R
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel

@Composable
public fun ChangePhoneTempPassword(
    navController: NavController,
    userPreference: UserPreference,
    currentMobile: String?,
    tempPassword: Boolean?,
    onRequestNavigation: () -> Unit,
    verify: (
        String,
        String,
        String,
        String,
        String,
        CountryCodePhoneResponseModel.Country
    ) -> Unit
) {
    // Created again on every recomposition; it holds no state here and is only used by the field
    // handlers to check a password and compare the two temporary-password entries.
    var helper: ValidationHelper = ValidationHelper()
    // Both view models come from Hilt; the flows collected below are read as snapshots on each
    // recomposition, and the LaunchedEffect blocks react to their changes.
    val updateProfileViewModel: UpdateProfileViewModel = hiltViewModel()
    val otpViewModel: OtpViewModel = hiltViewModel()
    // Result of silentLogin; once it has a non-null response the screen calls onRequestNavigation.
    val state = updateProfileViewModel.loginState.collectAsState().value
    // Result of verifyUpdateMobileNumber, whose response decision (ACCEPT or REJECT) and error
    // list are handled by the effects further down.
    val verifyUpdateMobileState =
        otpViewModel.verifyUpdateMobileNumberState.collectAsState().value
    // Result of setTempPassword; a response here lets the temporary-password flow go on to the
    // mobile update request.
    val tempPasswordState = updateProfileViewModel.tempPasswordState.collectAsState().value
    // Seeded from the view model's current number, or "" when that is null, and overwritten by the
    // phone view's phoneNumber callback; rememberSaveable keeps it across recreation.
    var mobile by rememberSaveable {
        mutableStateOf(updateProfileViewModel.currentMobileNumber ?: "")
    }
    // Chooses both which password form is shown and which password is sent to verify and
    // silentLogin; a null value in the view model falls back to false, the normal current-password
    // mode.
    var currentTempPassword =
        rememberSaveable { mutableStateOf(updateProfileViewModel.currentTempPassword ?: false) }
    updateProfileViewModel.tempPassword.value
    // Written by the phone view's validatePhoneNumber callback; true means the entered number
    // failed validation and blocks the request.
    var isErrorMobile = rememberSaveable { mutableStateOf(false) }
    // The three visibility flags use plain remember, so they go back to hidden after the activity
    // is recreated, while most other fields are saved.
    var newPasswordVisibility = remember { mutableStateOf(false) }
    var newConfirmPasswordVisibility = remember { mutableStateOf(false) }
    var newPassword = rememberSaveable { mutableStateOf("") }
    // Unlike newPassword this uses remember, so after recreation the confirmation is empty while
    // the first entry survives.
    var newConfirmPassword = remember { mutableStateOf("") }
    var isErrorNewPassword = rememberSaveable { mutableStateOf(false) }
    var isErrorNewConfirmPassword = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    var passwordVisibility = remember { mutableStateOf(false) }
    var isErrorPassword = rememberSaveable { mutableStateOf(false) }
    // Starts from the view model's stored password, or "" when it has none.
    var password = rememberSaveable { mutableStateOf(updateProfileViewModel.currentPassword ?: "") }
    // Set true only when the update request is accepted, and cleared after the verify step or when
    // a result is found in the saved state handle.
    var verifyUpdatePhone = rememberSaveable { mutableStateOf(false) }
    // Set when an update request is sent; the verify effect needs it together with
    // verifyUpdatePhone and clears both afterwards.
    var saveButtonClick = rememberSaveable { mutableStateOf(false) }
    // Set only by Save in temporary-password mode, so a tempPasswordState response acts only after
    // a click, and cleared once it has been handled.
    var saveTempPasswordButtonClick = rememberSaveable { mutableStateOf(false) }
    // Starts as "" until the preference flow emits; this value is sent as uid in every update
    // request and passed to verify.
    var userUid = userPreference.userUid().collectAsState(initial = "")
    // Holds an empty Country until the phone view reports one through countryCode; its isocode and
    // isdcode go into the request.
    val selectedCountry = remember { mutableStateOf(CountryCodePhoneResponseModel.Country()) }
    val activity = remember(context) { context as? Activity }

    LaunchedEffect(key1 = password, key2 = currentTempPassword) {
        Log.v(
            "profiletempPassword ",
            " change-> ====== " + currentTempPassword.value + "  "
        )
    }

    val entry = navController.currentBackStackEntry
    // Null when there is no back-stack entry and false when its handle is empty; used as the
    // effect key so the check below runs again when keys appear in the handle.
    val hasSavedKeysBeforeEnterValue = entry?.savedStateHandle?.keys()?.isNotEmpty()
    LaunchedEffect(key1 = hasSavedKeysBeforeEnterValue) {
        // Any value under "key" resets verifyUpdatePhone, but only the exact string "true" is
        // removed and followed by silentLogin; other values stay in the handle.
        navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
            if (handle.contains("key")) {
                verifyUpdatePhone.value = false
                val message: String = handle.get("key") ?: ""
                Log.v(
                    "profile",
                    "changeMobile back from OTP is $message ,,,,,,,,,,,,mobile ${mobile}"
                )
                if (message == "true") {
                    // Removed before logging in so a later run of this effect does not start a
                    // second silentLogin for the same result.
                    handle.remove<String>("key")
                    // Uses newPassword in temp-password mode, otherwise password.value.
                    updateProfileViewModel.silentLogin(
                        mobile,
                        if (currentTempPassword.value) newPassword.value else password.value
                    )
                }
            }
        }
    }
    // The LaunchedEffect(Unit) starts once when this branch enters composition and is not
    // restarted while the response stays non-null, so onRequestNavigation is not called on every
    // recomposition.
    if (state.response != null) {
        Log.v("profile ", " changeEmail-> silent is  sucess  ")
        LaunchedEffect(Unit) {
            Log.v("profile ", " changeEmail-> silent from compose inside LaunchedEffect ")
            onRequestNavigation()
        }
    }

    // Runs again only when errorsString changes; the snackbar always shows the generic IOException
    // string, not the error text itself.
    LaunchedEffect(key1 = state.errorsString) {
        if (!state.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }

    // Keyed on the response object; with the click flag set, it checks a non-empty new password, a
    // non-empty valid number and no new-password error, then sends the update with newPassword as
    // the password.
    LaunchedEffect(key1 = tempPasswordState.response) {
        if (tempPasswordState.response != null && saveTempPasswordButtonClick.value) {
            if ((newPassword.value.length > 0) && mobile.length > 0 && !isErrorMobile.value
                && !isErrorNewPassword.value
            ) {
                saveButtonClick.value = true
                otpViewModel.verifyUpdateMobileNumber(
                    password = newPassword.value, reqModel =
                    VerifyAndUpdateMobileNumberReqModel(
                        country =
                        VerifyAndUpdateMobileNumberReqModel.Country(
                            isocode = selectedCountry.value.isocode,
                            isdcode = selectedCountry.value.isdcode,
                        ),
                        mobileNumber = mobile,
                        uid = userUid.value,
                    )
                )

            } else if (newPassword.value.length == 0) {
                isErrorNewPassword.value = true
            }
            // Cleared in every branch, so another update attempt needs another Save click.
            saveTempPasswordButtonClick.value = false
        }
    }

    // Keyed on errorsString but reads the first message from the structured error list; when that
    // list is empty or has no message, nothing is shown.
    LaunchedEffect(key1 = tempPasswordState.errorsString) {
        if (!tempPasswordState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v(
                "profile  changeMobile-> error   ",
                tempPasswordState.error?.errors?.get(0)?.message.toString()
            )
            SnackbarManager.showSnackbar(
                tempPasswordState.error?.errors?.get(0)?.message
                    ?: context.resources.getString(R.string.unknown_error),
                context.resources.getString(R.string.ok), SnackbarDuration.Long,
                SnackBarStatus.ERROR.type
            )
        }
    }
    /**
     * get verify and update phone screen result
     */
    LaunchedEffect(key1 = verifyUpdateMobileState) {
        // The nullable String equals extension returns false for a null decision; a decision that
        // is neither ACCEPT nor REJECT is ignored.
        if (!verifyUpdateMobileState.response?.decision.isNullOrEmpty()) {
            if (verifyUpdateMobileState.response?.decision.equals(Decision.ACCEPT.name)) {
                // Does not call verify here; the change of verifyUpdatePhone.value restarts the
                // effect below, which checks the click flag first.
                verifyUpdatePhone.value = true
                Log.v(
                    "verifyUpdateMobileState -> from change phone screen",
                    verifyUpdateMobileState.response.toString()
                )
            } else if (verifyUpdateMobileState.response?.decision.equals(Decision.REJECT.name)) {
                // A REJECT with no message in its error list is dropped silently.
                if (!verifyUpdateMobileState.response?.errors?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
                    SnackbarManager.showSnackbar(
                        verifyUpdateMobileState.response?.errors?.errors?.get(0)?.message
                            ?: context.resources.getString(R.string.unknown_error),
                        context.resources.getString(R.string.ok), SnackbarDuration.Long,
                        SnackBarStatus.ERROR.type
                    )
                }
            }
        }
    }

    // Handles transport or service errors kept apart from the response decision, and shows the
    // first message for a long duration.
    LaunchedEffect(key1 = verifyUpdateMobileState.error?.errors) {
        if (!verifyUpdateMobileState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v(
                "profile  changeMobile-> error   ",
                verifyUpdateMobileState.error?.errors?.get(0)?.message.toString()
            )
            SnackbarManager.showSnackbar(
                verifyUpdateMobileState.error?.errors?.get(0)?.message
                    ?: context.resources.getString(R.string.unknown_error),
                context.resources.getString(R.string.ok), SnackbarDuration.Long,
                SnackBarStatus.ERROR.type
            )
        }
    }
    /**
     * once the phone change is accepted after a save click, continue to the OTP verification
     */
    LaunchedEffect(key1 = verifyUpdatePhone.value) {
        // Both flags are needed: an accepted state without a matching Save click does nothing, and
        // the flags are reset to false afterwards, so the key changes back and the next acceptance
        // fires again.
        if (verifyUpdatePhone.value && saveButtonClick.value) {
            // The password part passes when either password flag is clear, so one mode's stale
            // error flag cannot block the other mode.
            if (mobile.isNotEmpty() && !isErrorMobile.value && (!isErrorPassword.value || !isErrorNewPassword.value)) {
                // Temporary-password mode hands the new temporary password to verify; otherwise
                // the current password is passed, matching what was sent to the update request.
                if (currentTempPassword.value) {
                    verify(
                        mobile,
                        context.resources.getString(R.string.verification_code),
                        Constants.otpFromChangeMobile,
                        userUid.value,
                        newPassword.value,
                        selectedCountry.value
                    )
                } else {
                    verify(
                        mobile,
                        context.resources.getString(R.string.verification_code),
                        Constants.otpFromChangeMobile,
                        userUid.value,
                        password.value,
                        selectedCountry.value
                    )
                }
            } else {
                // Reached when the number is empty or was marked invalid by the time the
                // acceptance arrived.
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.check_data_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
            verifyUpdatePhone.value = false
            saveButtonClick.value = false
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SubHeader(stringResource(R.string.change_phone)) {}
            Spacer(modifier = Modifier.padding(5.dp))
            Column(
                modifier = Modifier
                    .background(
                        Color.Transparent
                    )
                    .fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    stringResource(R.string.phonenumber),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.padding(5.dp))
                // The phone view shows the view model's phoneValidationErrorMsg, and its three
                // callbacks are the only writers of mobile, isErrorMobile and selectedCountry on
                // this screen.
                CustomCountryCodeWithPhoneView(
                    modifier = Modifier.fillMaxWidth(),
                    backendError = otpViewModel.phoneValidationErrorMsg.value,
                    editedPhoneNumber = mobile,
                    phoneNumber = {
                        mobile = it

                    },
                    validatePhoneNumber = {
                        isErrorMobile.value = it
                    },
                    countryCode = {
                        selectedCountry.value = it
                    },
                    userPreference = userPreference
                )
                Spacer(modifier = Modifier.padding(10.dp))
                // Temporary-password mode replaces the single current-password field with a
                // new-password field and a confirmation field.
                if (currentTempPassword.value) {
                    Spacer(modifier = Modifier.padding(12.dp))
                    Text(
                        stringResource(R.string.new_temp_password),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.padding(6.dp))
                    TextFieldComponent(
                        data = TextFieldData(
                            text = newPassword.value,
                            isValid = !isErrorNewPassword.value,
                            state = if (!isErrorNewPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(R.string.temp_password_error_empty_or_not_match),
                        ),
                        _onValueChange = {
                            newPassword.value = it
                            isErrorNewPassword.value =
                                !helper.isValidPassword(newPassword.value)
                            if (newConfirmPassword.value.isNotEmpty()) {
                                isErrorNewConfirmPassword.value =
                                    !helper.confirmpasswordvalidation(newPassword.value, newConfirmPassword.value)
                            }
                        },
                        _placeholderText = stringResource(R.string.enter_new_temp_password),
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(53.dp),
                        _visualTransformation =
                        if (newPasswordVisibility.value) VisualTransformation.None else
                            PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password,
                        _trailingIcon = {
                            IconButton(onClick = {
                                newPasswordVisibility.value = !newPasswordVisibility.value
                            }) {
                            }
                        },
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                    TextFieldComponent(
                        data = TextFieldData(
                            text = newConfirmPassword.value,
                            isValid = !isErrorNewConfirmPassword.value,
                            state = if (!isErrorNewConfirmPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(
                                if (newConfirmPassword.value.length == 0) {
                                    R.string.empty_new_temp_password_again
                                } else {
                                    R.string.temp_password_not_match
                                }
                            ),
                        ),
                        _onValueChange = {
                            newConfirmPassword.value = it
                            isErrorNewConfirmPassword.value =
                                !helper.confirmpasswordvalidation(newPassword.value, it)
                        },
                        _placeholderText = stringResource(R.string.enter_new_temp_password_again),
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(53.dp),
                        _visualTransformation =
                        if (newConfirmPasswordVisibility.value) VisualTransformation.None else
                            PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password,
                        _trailingIcon = {
                            IconButton(onClick = {
                                newConfirmPasswordVisibility.value =
                                    !newConfirmPasswordVisibility.value
                            }) {
                            }
                        },
                    )
                } else {
                    // Normal mode: the entered password is checked by isValidPassword on each
                    // change and sent with the update request.
                    TextFieldComponent(
                        data = TextFieldData(
                            text = password.value,
                            isValid = !isErrorPassword.value,
                            state = if (!isErrorPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(R.string.password_error_empty),
                        ),
                        _onValueChange = {
                            password.value = it
                            isErrorPassword.value = !helper.isValidPassword(password.value)
                        },
                        _placeholderText = stringResource(R.string.enter_your_password),
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        _modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(53.dp),
                        _visualTransformation =
                        if (passwordVisibility.value) VisualTransformation.None else
                            PasswordVisualTransformation(),
                        keyboardType = KeyboardType.Password,
                        _trailingIcon = {
                            IconButton(onClick = {
                                passwordVisibility.value = !passwordVisibility.value
                            }) {

                            }
                        },
                    )

                }
                Spacer(modifier = Modifier.padding(5.dp))
            }
            Spacer(modifier = Modifier.padding(5.dp))
            Column(
                modifier = Modifier
                    .background(
                        Color.Transparent
                    )
                    .fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomOutlinedButton(
                    onClick = {
                        if (currentTempPassword.value) {
                            // Requires both temporary-password fields to be non-empty and
                            // error-free; otherwise the click does nothing.
                            if (newPassword.value.length > 0 && newConfirmPassword.value.length > 0
                                && !isErrorNewPassword.value && !isErrorNewConfirmPassword.value
                            ) {
                                saveTempPasswordButtonClick.value = true
                                updateProfileViewModel.setTempPassword(newPassword.value)
                            }
                        } else {
                            // Normal mode sends the update request directly when password and
                            // number are non-empty and valid; an empty password only raises its
                            // field error, and other failures do nothing.
                            if (password.value.length > 0 && mobile.length > 0 && !isErrorMobile.value && !isErrorPassword.value) {
                                saveButtonClick.value = true
                                otpViewModel.verifyUpdateMobileNumber(
                                    password = password.value, reqModel =
                                    VerifyAndUpdateMobileNumberReqModel(
                                        country =
                                        VerifyAndUpdateMobileNumberReqModel.Country(
                                            isocode = selectedCountry.value.isocode,
                                            isdcode = selectedCountry.value.isdcode,
                                        ),
                                        mobileNumber = mobile,
                                        uid = userUid.value,
                                    )
                                )

                            } else if (password.value.length == 0) isErrorPassword.value = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    statue = BTNSTATE.ACTIVE,
                    style = MaterialTheme.typography.titleLarge,
                    contentText = stringResource(R.string.save_)
                )
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}
