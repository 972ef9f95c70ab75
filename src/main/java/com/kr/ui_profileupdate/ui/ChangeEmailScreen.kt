/*
 * Shows a form for changing the account email, where the user types a new email and their password
 * and saves them through UpdateProfileViewModel.changeEmail. Both fields are checked on every
 * keystroke with ValidationHelper, and the resulting error flags both color the fields and gate
 * the save button. The screen then watches two view-model flows: changeEmailState reports the
 * change itself with a toast or an error snackbar, and loginState hands control to
 * onRequestNavigation once it carries a response. While either flow is loading, a shared loader is
 * shown.
 */
package com.kr.ui_profileupdate.ui

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.ui_profileupdate.R

@Composable
fun ChangeEmail(
    navController: NavController,
    currentEmail: String?,
    onRequestNavigation:()->Unit
) {

    // Both field change handlers use this helper to turn the typed text into the error flags
    // below.
    val helper = ValidationHelper()
    // hiltViewModel supplies the UpdateProfileViewModel whose flows drive every effect below and
    // whose changeEmail the save button calls.
    val model: UpdateProfileViewModel = hiltViewModel()

    val loginState by model.loginState.collectAsState()
    val changeEmailState by model.changeEmailState.collectAsState()

    // Password text and its visibility use plain remember, so they reset when the screen is
    // recreated, while the email text and both error flags use rememberSaveable and are restored.
    var passwordVisibility by remember { mutableStateOf(false) }
    var isErrorPassword by rememberSaveable { mutableStateOf(false) }
    var password by remember { mutableStateOf("") }
    // The field starts with the view model's currentEmail, or an empty string when that is null.
    var email by rememberSaveable { mutableStateOf( model.currentEmail?:"") }
    var isErrorEmail by rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current
    val activity = remember(context) { context as? Activity }

    // The effect is created only while a response exists and is keyed on it, so the toast shows
    // once per distinct response; if the response goes back to null and later returns, the effect
    // starts again and the toast repeats.
    if (changeEmailState.response != null) {
        LaunchedEffect(changeEmailState.response) {
            Log.v("profile ", " changeEmail-> sucess from compose 2- ${changeEmailState.response} ")
            Toast.makeText(
                context,
                context.getString(R.string.email_change_msg), Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Keyed on the error object, so a new error value runs this again; the snackbar shows only
    // when the first error has a non-empty message, and the unknown_error fallback applies only if
    // that message reads back as null.
    LaunchedEffect(changeEmailState.error) {
        changeEmailState.error?.errors?.firstOrNull()?.message?.let {
            if (it.isNotEmpty()) {
                val errorMsg = changeEmailState.error?.errors?.get(0)?.message
                Log.v("profile ", " changeEmail-> error   ")
                SnackbarManager.showSnackbar(
                    errorMsg ?: context.getString(R.string.unknown_error),
                    context.getString(R.string.ok),
                    duration = SnackbarDuration.Long,
                    SnackBarStatus.ERROR.type
                )
            }

        }

    }

    // Navigate on once the silent re-login has succeeded
    if (loginState.response != null) {
        // This log sits outside the effect, so it runs on every recomposition while
        // loginState.response is non-null.
        Log.v("profile ", " changeEmail-> silent is  sucess  ")
        // Keyed on Unit, so navigation is requested once, when the response first appears; a later
        // response does not trigger it again unless this block first leaves composition.
        LaunchedEffect(Unit) {

            Log.v("profile ", " changeEmail-> silent from compose inside LaunchedEffect ")
                onRequestNavigation()

        }
    }

    // Any non-empty errorsString shows the same generic IOException text from the components
    // module, not the error content itself; a null or empty string shows nothing.
    LaunchedEffect(key1 = loginState.errorsString) {
        loginState.errorsString?.let {
            if (it.isNotEmpty()) {

                SnackbarManager.showSnackbar(
                    context.getString(com.kr.components.R.string.IOException),
                    context.getString(com.kr.components.R.string.ok),
                    duration = SnackbarDuration.Short, SnackBarStatus.ERROR.type
                )
            }

        }
    }

    // The outer Box lets the loader call at the end sit over the whole form.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The header, fields and button are stacked from the top, and the inner columns take 90%
        // of the width.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //>>>>>>>>>>>>>>>>>>SubHeader

            SubHeader(
                text = stringResource(R.string.change_email)
            ) {}
            Spacer(
                modifier = Modifier
                    .padding(5.dp)
            )
            //>>>>>>>>>>>>>>>>>>body
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(10.dp)
                )
                Text(
                    stringResource(R.string.email),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor,
                )
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                )
                // Each change stores the text and sets isErrorEmail when emailvalidation rejects
                // it; the flag starts false, so a pre-filled email counts as valid until it is
                // edited.
                TextFieldComponent(
                    data = TextFieldData(
                        text = email,
                        isValid =!isErrorEmail,
                        state = if (!isErrorEmail)STATE.NORMAL else STATE.ERROR,
                        errorMsg = stringResource(R.string.invalid_email),
                    ),
                    _placeholderText =  stringResource(R.string.enter_your_email),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    _modifier = Modifier
                        .fillMaxWidth()
                        .height(53.dp),
                    _onValueChange = {
                        email = it
                        isErrorEmail = !helper.emailvalidation(it)
                    },

                    keyboardType = KeyboardType.Email,
                )
                Spacer(
                    modifier = Modifier
                        .padding(10.dp)
                )
                // Each change sets isErrorPassword from isValidPassword; whatever that check
                // rejects, the field shows the password_error_empty message.
                TextFieldComponent(
                    data = TextFieldData(
                        text = password,
                        isValid =!isErrorPassword,
                        state = if (!isErrorPassword)STATE.NORMAL else STATE.ERROR,
                        errorMsg = stringResource(R.string.password_error_empty),
                    ),
                    _placeholderText =  stringResource(R.string.enter_your_password),
                    _trailingIcon = {
                        IconButton(onClick = {
                            passwordVisibility =  !passwordVisibility
                        }) {
                            // The icon shows the open or closed eye to match passwordVisibility,
                            // which also switches the visual transformation between plain text and
                            // masked dots.
                            Icon(
                                painter = painterResource(
                                    if (passwordVisibility) {
                                        R.drawable.ic_eye_show
                                    } else
                                    { R.drawable.ic_eye_hide}
                                ),
                                contentDescription = "password"
                            )


                        }

                    },
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    keyboardType = KeyboardType.Password,
                    _visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),

                    _modifier = Modifier
                        .fillMaxWidth()
                        .height(53.dp),
                    _onValueChange = {
                        password = it
                        isErrorPassword = !helper.isValidPassword(password)
                    },

                    )
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                )
            }

            //>>>>>>>>>>>>>>>>>>button

            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth(.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Saving needs both fields non-empty and neither error flag set; for example, a
                // pre-filled email with an empty password shows the check-data toast, and
                // changeEmail is not called.
                CustomOutlinedButton(
                    onClick = {
                        if (email.isNotEmpty() && password.isNotEmpty()
                            && !isErrorPassword &&!isErrorEmail
                        ) {
                            Log.v(
                                "profile ",
                                " changeEmail->  from compose inside changeEmailScope ")
                            model.changeEmail(email, password)


                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.check_data_and_try_again), Toast.LENGTH_SHORT
                            ).show()

                        }

                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    statue = BTNSTATE.ACTIVE,
                    contentText = stringResource(R.string.save_),
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                )
            }

        }

        // This is called on every recomposition with the combined flag, so the loader stays up
        // while either the email change or the login is loading.
        LoaderManager.showLoader(changeEmailState.isLoading || loginState.isLoading)
    }
}
