/*
 * Shows a screen where the user types a new password twice, sends it with the `token` argument to
 * reset the password, and then signs the user in with that new password. Both fields are checked
 * with `ValidationHelper` as the user types, and those checks set the error flags that drive the
 * field states and the save button. Pressing save calls `ForgetPasswordViewModel.resetPassword`
 * and raises `isTrigger`. When a reset response arrives, the screen calls `LoginViewModel.login`
 * with the phone or email that matches `forgetType`. A later login response stores the session and
 * moves on through `loginToAldawaa`, while reset errors show as a snackbar and one loader covers
 * both requests.
 */
package melnonor.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.kr.authentication_datasource.network.dto.forget.ResetPasswordRequest
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.ForgetType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.melnonor.R
import com.kr.ui_login.ui.LoginViewModel
import com.kr.ui_login.ui.loginToAldawaa

@Composable
fun NewPasswordScreen(
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    token: String,
    forgetType : String?,
    phone : String?,
    email : String?,
    isdCode : String?
) {
    // This is created anew on every recomposition, because it is not wrapped in `remember`. It
    // holds no state the screen depends on, since only its two check methods are called.
    val passwordHelper = ValidationHelper()
    val context= LocalContext.current
    val viewmodel = hiltViewModel<ForgetPasswordViewModel>()
    val loginViewModel = hiltViewModel<LoginViewModel>()
    // Reading `.value` here subscribes the composable, so every new login state (loading,
    // response) recomposes the screen and re-keys the login `LaunchedEffect` below.
    val loginState = loginViewModel.state.collectAsState().value
    // Holds the identifier actually used to log in (the trimmed phone or email). The login effect
    // reads it later to decide whether to offer saving credentials to Google.
    var userName by remember { mutableStateOf("") }
    // `collectAsState` starts from "" until the preference flow emits. `loginToAldawaa` receives
    // whatever value is current when login succeeds.
    val isCura=userPreference.isCura().collectAsState("")
    val response = viewmodel.resetPasswordState.collectAsState().value
    var isVisibilityPassword by remember { mutableStateOf(false) }
    var isVisibilityConfirm by remember { mutableStateOf(false) }
    // The error flags and both password texts use `rememberSaveable`, so they survive
    // configuration changes. The visibility toggles above use plain `remember` and reset to
    // hidden.
    var isErrorpassword by rememberSaveable { mutableStateOf(false) }
    var isErrorConfirm by rememberSaveable { mutableStateOf(false) }
    var enterPassword by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    // The token arrives URI-encoded, so it is decoded here before it goes into
    // `ResetPasswordRequest`. For example, "a%2Bb" becomes "a+b".
    val decodedToken = Uri.decode(token)
    // This is set only by the save button and cleared once a reset response is seen. That keeps
    // the login below tied to a reset the user started on this screen, and `rememberSaveable`
    // keeps it across configuration changes.
    val isTrigger = rememberSaveable { mutableStateOf(false) }
    // Once the reset succeeds, sign in with the new password
    if(isTrigger.value) {
        if (response.response != null) {
            // The trigger is cleared before calling login, so later recompositions with the same
            // non-null response do not start a second login.
            isTrigger.value = false
            // Only the two known `ForgetType` values lead to a login. For any other value, the
            // trigger is still cleared and no login happens.
            if(forgetType == ForgetType.MOBILE.type) {
                if (!phone?.trim().isNullOrEmpty() &&
                    enterPassword.trim().isNotEmpty()) {
                    Log.v("login_login","loginfromtype0")
                    userName = phone?.trim().toString()

                    loginViewModel.login(
                        isdCode?.trim() + phone?.trim(),
                        enterPassword.trim()
                    )

                }
            }else if(forgetType == ForgetType.EMAIL.type) {
                // After the `isNullOrEmpty` check, `email` is smart-cast to non-null, which is why
                // the `trim()` calls below need no safe call.
                if (!email.isNullOrEmpty() &&
                    enterPassword.trim().isNotEmpty()) {
                    userName = email.trim()
                    loginViewModel.login(
                        email.trim(),
                        enterPassword.trim()
                    )
                    Log.v("login_login","loginfromtype1")
                }

            }
        }
    }
    Log.v("NewPasswordScreen","$forgetType == $email ---- $phone")

    // Show the first reset error, if any
    LaunchedEffect(response.error) {
        if(response.error?.errors?.firstOrNull() != null && response.error?.errors?.get(0)?.message != null) {

            SnackbarManager.showSnackbar(response.error?.errors?.get(0)?.message?:"", context.getString(R.string.dismiss), SnackbarDuration.Short,
                SnackBarStatus.ERROR.type)

        }
    }
    // Keyed on the login response, so the whole sign-in sequence runs once per new response. It
    // does nothing while the response is null.
    LaunchedEffect(loginState.response) {
        if(loginState.response != null) {
            // An access token is stored only when it is present and non-empty. The auth type on
            // the next line is saved as USER either way.
            if(loginState.response?.accessToken != null && loginState.response?.accessToken?.isNotEmpty() == true)
                userPreference.saveAccessToken(loginState.response?.accessToken ?: "")
            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
            // `userName` is set only by the reset-then-login path above, so credentials are
            // offered to Google only for a login this screen started.
            if(userName.isNotEmpty() && enterPassword.trim().isNotEmpty()) {
                loginViewModel.savePasswordToGoogle(context,userName,enterPassword.trim())
            }
            loginState.response?.email?.let { userPreference.saveEmail(it) }
            loginState.response?.phone?.let { userPreference.savePhone(it) }
            // This hands off to the shared post-login flow with the NORMAL login type, the current
            // `isCura` value, the full login response and the navigation and shared managers.
            // Navigation away happens there, not in this file.
            loginToAldawaa(context, PreferencesDataStore.Types.LoginUserType.NORMAL.name,isCura.value, null,null,false,loginState.response,navController,sharedCartViewModel,sharedUserManager,analyticsManager)
        }

    }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(primaryColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.padding(15.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_aldawaa_logo),
                contentDescription = "login image",
                modifier = Modifier
                    .width(100.dp)
                    .height(80.dp)
                    .background(primaryColor),
                contentScale = ContentScale.Crop
            )
            Spacer(
                modifier = Modifier.padding(5.dp)
            )
            Text(
                text = stringResource(id = R.string.reset_password),
                color = Color.White,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(
                modifier = Modifier.padding(10.dp)
            )
            // This is the white card that holds the form. Only its top corners are rounded,
            // because the bottom corners are replaced with `ZeroCornerSize`.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .fillMaxWidth(.9f)
                    .clip(
                        shapeCard.small.copy(
                            bottomEnd = ZeroCornerSize,
                            bottomStart = ZeroCornerSize
                        )
                    )
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    modifier = Modifier.padding(15.dp)
                )
                // The field shows the trimmed password. Its second and third arguments are both
                // derived from `isErrorpassword`, so the field switches to the ERROR state with
                // the invalid-password message whenever that flag is set.
                TextFieldComponent(
                    data = TextFieldData(
                        enterPassword.trim(),
                        !isErrorpassword,
                        if (!isErrorpassword) STATE.NORMAL else STATE.ERROR,
                        stringResource(id = R.string.invalid_password_regex),
                    ),
                    _onValueChange = {
                        enterPassword = it.trim()
                        if (enterPassword.trim().isNotEmpty()) {
                            isErrorpassword =
                                !passwordHelper.isValidPasswordWithRegRx(enterPassword.trim())
                            if (confirmPassword.trim().isNotEmpty()) {
                                isErrorConfirm =
                                    !passwordHelper.isValidPasswordWithRegRx(confirmPassword.trim())
                            }
                            // The confirm flag ends up holding the result of the match check
                            // between the two fields. For example, "Abc12345" against an empty
                            // confirm field goes through `confirmpasswordvalidation` with an empty
                            // second value.
                            isErrorConfirm = !passwordHelper.confirmpasswordvalidation(
                                enterPassword,
                                confirmPassword
                            )
                        }
                    },
                    _placeholderText = stringResource(id = R.string.enternewpass),
                    _trailingIcon = {
                        IconButton(
                            onClick = {
                                isVisibilityPassword = !isVisibilityPassword
                            },
                        ) {
                            Icon(
                                painter = painterResource(id = if (isVisibilityPassword) R.drawable.ic_eye_show else R.drawable.ic_eye_hide),
                                contentDescription = "password"
                            )
                        }
                    },
                    _visualTransformation = if (isVisibilityPassword) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardType = KeyboardType.Password,
                )
                Spacer(
                    modifier = Modifier.padding(10.dp)
                )
                TextFieldComponent(
                    data = TextFieldData(
                        confirmPassword.trim(),
                        !isErrorConfirm,
                        if (!isErrorConfirm) STATE.NORMAL else STATE.ERROR,
                        stringResource(id = R.string.invalid_confirm_password)
                    ),
                    _onValueChange = {
                        confirmPassword = it.trim()
                        if (confirmPassword.isNotEmpty()) {
                            isErrorConfirm =
                                !passwordHelper.isValidPasswordWithRegRx(confirmPassword)
                        }
                        if (enterPassword.isNotEmpty()) {
                            isErrorpassword =
                                !passwordHelper.isValidPasswordWithRegRx(enterPassword)
                            isErrorConfirm = !passwordHelper.confirmpasswordvalidation(
                                enterPassword,
                                confirmPassword
                            )

                        }
                    },
                    _placeholderText = stringResource(id = R.string.enternewpassagain),
                    _trailingIcon = {
                        IconButton(
                            onClick = {
                                isVisibilityConfirm = !isVisibilityConfirm
                            },
                        ) {
                            Icon(
                                painter = painterResource(id = if (isVisibilityConfirm) R.drawable.ic_eye_show else R.drawable.ic_eye_hide),
                                contentDescription = "password"
                            )
                        }
                    },
                    _visualTransformation = if (isVisibilityConfirm) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardType = KeyboardType.Password,
                )
                // Because this spacer has weight, it takes the card's leftover height and pushes
                // the save button toward the bottom of the card.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                CustomOutlinedButton(
                    onClick = {
                        if (!passwordHelper.confirmpasswordvalidation(
                                enterPassword,
                                confirmPassword
                            )
                        ) {
                            isErrorConfirm = true
                        }
                        if (!passwordHelper.isValidPasswordWithRegRx(enterPassword)) {
                            isErrorpassword = true
                        }
                        if (!passwordHelper.isValidPasswordWithRegRx(confirmPassword)) {
                            isErrorConfirm = true
                        } else {
                            // The request carries the trimmed new password and the decoded token.
                            // Raising `isTrigger` after the call lets the composition block above
                            // react when the reset response arrives.
                            val password = ResetPasswordRequest(
                                newPassword = enterPassword.trim(),
                                token = decodedToken
                            )
                            viewmodel.resetPassword(password)
                            isTrigger.value = true
                        }
                    },
                    statue =
                    if (!isErrorpassword && enterPassword.trim().isNotEmpty() && !isErrorConfirm && confirmPassword.trim().isNotEmpty())
                        BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                    contentText = stringResource(id = R.string.forget_save)

                )
                Spacer(
                    modifier = Modifier.padding(bottom = 30.dp)
                )
            }
        }
    }
    // This is called on every composition with the combined flag, so the loader stays visible
    // while either the reset request or the following login is loading.
    LoaderManager.showLoader(loading = response.isLoading || loginState.isLoading)
}
