/*
 * Renders a password form with two modes, picked by whether SharedUserManager's `_tempPassword`
 * flow is `true`. Typed values and per-field error flags live in local Compose state, and
 * ValidationHelper updates the flags on each keystroke. The Save button sends the data through the
 * Hilt view model: `setTempPassword` with only the new password, or `changePassword` with the
 * current and new ones. Four LaunchedEffects watch the view model's two state flows and show
 * success or error snackbars. On success both paths call `onRequestNavigation`, and a shared
 * loader stays up while either request is loading.
 */
package com.kr.ui_changepassword.ui

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.SnackBarStatus
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_changepassword.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen composable that leaves any move away from this screen to the caller through
 * `onRequestNavigation`. It only submits when the form passes its own checks, and it reacts to
 * whatever the view model later publishes.
 */
@Composable
fun ChangePassword(
    navController: NavController,
    sharedUserManager: SharedUserManager,
    tempPassword: Boolean,
    onRequestNavigation: () -> Unit
) {
    // A new ValidationHelper is built on every recomposition. It is only called inside the
    // text-field change callbacks, where it turns typed text into error flags.
    val helper = ValidationHelper()
    val viewModel = hiltViewModel<ChangePasswordViewModel>()
    // Reading `.value` from `collectAsState` recomposes the screen when the flow emits. That gives
    // the LaunchedEffect keys below fresh `response`/`error` values to compare.
    val changePasswordState = viewModel.changePasswordState.collectAsState().value
    val tempPasswordState = viewModel.tempPasswordState.collectAsState().value
    // The screen tests this with `== true` / `!= true`, so a null value is treated like `false`.
    // The current-password field is then shown, and Save goes down the `changePassword` path.
    val currentTempPassword = sharedUserManager._tempPassword.collectAsState().value

    val scope = rememberCoroutineScope()
    // Visibility toggles use plain `remember`, so every field starts masked again after a
    // configuration change.
    val oldPasswordVisibility = remember { mutableStateOf(false) }
    val newPasswordVisibility = remember { mutableStateOf(false) }
    val newConfirmPasswordVisibility = remember { mutableStateOf(false) }
    // Field text uses `remember` while the error flags below use `rememberSaveable`. After a
    // configuration change the typed text resets to empty, but the saved flags keep their last
    // values.
    var oldPassword = remember { mutableStateOf("") }
    var newPassword = remember { mutableStateOf("") }
    var newConfirmPassword = remember { mutableStateOf("") }
    var isErrorOldPassword = rememberSaveable { mutableStateOf(false) }
    var isErrorNewPassword = rememberSaveable { mutableStateOf(false) }
    var isErrorNewConfirmPassword = rememberSaveable { mutableStateOf(false) }
    var isNewConfirmPasswordNotMatch = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    // Effect for success
    LaunchedEffect(changePasswordState.response) {
        if (changePasswordState.response != null) {
            Log.v("profile ", " changePassword-> success inside LaunchedEffect ")
            // The snackbar is requested before `onRequestNavigation`, so the success message is
            // issued while this screen is still composed.
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.password_change_msg),
                actionLabel = context.getString(R.string.ok),
                duration = androidx.compose.material3.SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            onRequestNavigation()
        }
    }

    // Effect for error
    LaunchedEffect(changePasswordState.error) {
        // Only a non-null, non-empty first error message triggers the snackbar. An error whose
        // list is empty, or whose first message is blank, shows nothing.
        val errorMessage = changePasswordState.error?.errors?.firstOrNull()?.message
        if (!errorMessage.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            // `get(0)` is safe here because the check above already proved the first entry exists
            // and has a message.
            val displayMessage = changePasswordState.error?.errors?.get(0)?.message ?: context.getString(R.string.unknown_error)
            SnackbarManager.showSnackbar(
                message = displayMessage,
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    ///  set temp password when use temporary password
    LaunchedEffect(tempPasswordState.response) {
        // Success for the temporary-password flow mirrors the normal one, but it asks
        // SharedUserManager to reload profile info before navigating.
        if (tempPasswordState.response != null) {
            Log.v("profile ", " changePassword-> success inside LaunchedEffect ")
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.password_change_msg),
                actionLabel = context.getString(R.string.ok),
                duration = androidx.compose.material3.SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            // Profile info is reloaded before the caller navigates, so SharedUserManager can pick
            // up the account's state after the temporary password was replaced.
            sharedUserManager.getProfileInfo()
            onRequestNavigation()
        }
    }

    // Effect for error
    LaunchedEffect(tempPasswordState.error) {
        // Same gate as the change-password error effect, applied to the temporary-password
        // request.
        val errorMessage = tempPasswordState.error?.errors?.firstOrNull()?.message
        if (!errorMessage.isNullOrEmpty()) {
            Log.v("profile ", " changePassword-> error   ")
            val displayMessage = tempPasswordState.error?.errors?.get(0)?.message ?: context.getString(R.string.unknown_error)
            SnackbarManager.showSnackbar(
                message = displayMessage,
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {


        // The outer column stacks the header, the field group and the bottom button area from the
        // top down.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty `clickIcon` lambda means tapping the header icon does nothing on this
            // screen.
            SubHeader(
                text = stringResource(id = R.string.change_password),
                clickIcon = {
                })


            Spacer(modifier = Modifier.padding(10.dp))
            // This column holds the inputs at 90% of the screen width, left-aligned.
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Current password

                if (currentTempPassword != true) {

                    Text(
                        text = stringResource(id = R.string.current_password),
                        color = primaryColor, style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.padding(6.dp))
                    // This field is not validated while typing, since its callback only stores the
                    // text. `isErrorOldPassword` is not changed in this file, so the field stays
                    // in `NORMAL` state. At submit time the only check is that it is non-empty.
                    TextFieldComponent(


                        data = TextFieldData(
                            text = oldPassword.value,
                            isValid = !isErrorOldPassword.value,
                            state = if (!isErrorOldPassword.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(id = R.string.enter_current_password),
                        ),

                        _onValueChange = {
                            oldPassword.value = it
                        },
                        _placeholderText = stringResource(id = R.string.enter_current_password),
                        styleType = TEXTFIELDSTYLE.DEFAULT,

                        _modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 53.dp),

                        _visualTransformation = if (oldPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                        _trailingIcon = {
                            IconButton(
                                onClick = {
                                    oldPasswordVisibility.value = !oldPasswordVisibility.value
                                }
                            ) {


                                Icon(
                                    painter = if (oldPasswordVisibility.value) {
                                        painterResource(id = R.drawable.hide_eye_icon)
                                    } else {
                                        painterResource(
                                            id = R.drawable.view_eye_icon
                                        )
                                    },
                                    modifier = Modifier.size(20.dp),
                                    contentDescription = "oldPasswordVisibility", tint = primaryColor
                                )

                            }
                        },
                        keyboardType = KeyboardType.Password,
                    )
                }


                // This spacer is drawn in both modes, so it also separates the header from the
                // new-password label when the current-password block is hidden.
                Spacer(modifier = Modifier.padding(12.dp))

                //New password
                Text(
                    text = stringResource(id = R.string.new_password),
                    color = primaryColor, style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.padding(6.dp))
                // Each keystroke re-runs the regex check on the new password. It then re-checks
                // the match against the confirm field, so editing the new password after the
                // confirm field keeps the mismatch flag current.
                TextFieldComponent(

                    data = TextFieldData(
                        text = newPassword.value,
                        isValid = !isErrorNewPassword.value,
                        state = if (!isErrorNewPassword.value) STATE.NORMAL else STATE.ERROR,
                        errorMsg = stringResource(id = R.string.invalid_password_regex),
                    ),

                    _onValueChange = {
                        newPassword.value = it

                        isErrorNewPassword.value =
                            !helper.isValidPasswordWithRegRx(newPassword.value)


//                        match new confirm password with new password

                        if (newConfirmPassword.value.trim().isNotEmpty()) {
                            // Skipped while the confirm field is blank after trimming, so an
                            // untouched confirm field is not flagged as a mismatch while the user
                            // types the new password.
                            isErrorNewConfirmPassword.value =
                                !helper.confirmpasswordvalidation(
                                    newPassword.value,
                                    newConfirmPassword.value.trim()
                                )
                        }

                    },
                    _placeholderText = stringResource(id = R.string.enter_new_password),
                    styleType = TEXTFIELDSTYLE.DEFAULT,

                    _modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 53.dp),

                    _visualTransformation = if (newPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                    _trailingIcon = {
                        IconButton(
                            onClick = {
                                newPasswordVisibility.value = !newPasswordVisibility.value
                            }
                        ) {


                            Icon(
                                painter = if (newPasswordVisibility.value) {
                                    painterResource(id = R.drawable.hide_eye_icon)
                                } else {
                                    painterResource(
                                        id = R.drawable.view_eye_icon
                                    )
                                },
                                modifier = Modifier.size(20.dp),
                                contentDescription = "newPasswordVisibility", tint = primaryColor
                            )

                        }
                    },


                    keyboardType = KeyboardType.Password,
                )
                Spacer(modifier = Modifier.padding(5.dp))
//                Confirm new password

                TextFieldComponent(

                    data = TextFieldData(
                        text = newConfirmPassword.value,
                        isValid = !isErrorNewConfirmPassword.value,
                        state = if (!isErrorNewConfirmPassword.value) STATE.NORMAL else STATE.ERROR,
                        errorMsg = if (newConfirmPassword.value.length == 0) stringResource(id = R.string.empty_new_password_again) else stringResource(
                            id = R.string.password_not_match
                        ),
                    ),

                    _onValueChange = {
                        newConfirmPassword.value = it
                        isErrorNewConfirmPassword.value =
                            !helper.confirmpasswordvalidation(newPassword.value, it)

                        if (newConfirmPassword.value.length > 0) {
                            // This overwrites the match result from the line above. It keeps only
                            // a regex check of the confirm text, but only when that text is
                            // non-empty.
                            isErrorNewConfirmPassword.value =

                                !helper.isValidPasswordWithRegRx(newConfirmPassword.value)
                        }

                        if (newPassword.value.length > 0) {
                            // Typing in the confirm field also refreshes the new-password flag, so
                            // both flags reflect the latest pair of values.
                            isErrorNewPassword.value =
                                !helper.isValidPasswordWithRegRx(newPassword.value)

                            // When the new password is non-empty, this match result is the last
                            // write and decides the confirm flag. For example, new = "" and
                            // confirm = "x" leaves the regex result for "x". New = "a" and confirm
                            // = "x" leaves the mismatch result.
                            isErrorNewConfirmPassword.value =
                                !helper.confirmpasswordvalidation(
                                    newPassword.value,
                                    newConfirmPassword.value
                                )

                        }


                    },
                    _placeholderText = stringResource(id = R.string.enter_new_password_again),
                    styleType = TEXTFIELDSTYLE.DEFAULT,

                    _modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 53.dp),

                    _visualTransformation = if (newConfirmPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                    _trailingIcon = {

                        IconButton(
                            onClick = {
                                newConfirmPasswordVisibility.value = !newConfirmPasswordVisibility.value
                            }
                        ) {


                            Icon(
                                painter = if (newConfirmPasswordVisibility.value) {
                                    painterResource(id = R.drawable.hide_eye_icon)
                                } else {
                                    painterResource(
                                        id = R.drawable.view_eye_icon
                                    )
                                },
                                modifier = Modifier.size(20.dp),
                                contentDescription = "newConfirmPasswordVisibility", tint = primaryColor
                            )

                        }
                    },

                    keyboardType = KeyboardType.Password,
                )


            }
            Spacer(modifier = Modifier.padding(5.dp))

            // `fillMaxHeight` with bottom arrangement pushes the Save button to the bottom of the
            // space left below the fields.
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The error flags only change while typing, so submission also checks lengths. A
                // field that was never edited still has its flag set to `false`.
                CustomOutlinedButton(
                    onClick = {
                        if (currentTempPassword == true) {
                            // Temporary mode needs both new fields non-empty and neither flag set.
                            // Anything else shows the mismatch toast, even when the real cause is
                            // an empty field.
                            if (newPassword.value.length >0 && newConfirmPassword.value.length >0 &&
                                !isErrorNewPassword.value &&
                                !isErrorNewConfirmPassword.value
                            ){
                                // Only the new password is sent. No current password is collected
                                // in this mode.
                                viewModel.setTempPassword(
                                   newPassword =  newPassword.value
                                )
                            } else {
                                // The toast is delayed 700 ms inside a coroutine so the click
                                // handler returns at once. The scope comes from
                                // `rememberCoroutineScope`, so leaving the screen before the delay
                                // ends cancels the toast.
                                scope.launch {
                                    delay(700)
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.password_not_match_msg),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            // Normal mode also requires a non-empty current password. Its
                            // correctness is left to the `changePassword` request, whose error
                            // arrives through the error effect.
                            if (oldPassword.value.length > 0 && newPassword.value.length > 0 && newConfirmPassword.value.length > 0 &&
                                !isErrorNewPassword.value &&
                                !isErrorNewConfirmPassword.value
                            ) {
                                viewModel.changePassword(
                                    newPassword = newPassword.value,
                                    currentPassword = oldPassword.value
                                )
                            } else {
                                // Unlike the temporary-mode toast, this one is shown immediately
                                // with a generic "check data" message.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.check_data_and_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    },

                    contentText = stringResource(id = R.string.save_),
                    modifier = Modifier
                        .fillMaxWidth(),


                    statue = BTNSTATE.ACTIVE,
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(modifier = Modifier.padding(5.dp))

            }

        }
        // This runs on every recomposition with one combined flag. It stays true while either
        // request is loading and turns false only when both are idle.
        LoaderManager.showLoader(
            changePasswordState.isLoading || tempPasswordState.isLoading

        )
    }

}
