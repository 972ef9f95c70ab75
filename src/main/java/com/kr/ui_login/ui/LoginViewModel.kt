/*
 * Backs the login screen: it runs the login, phone validation and forgotten-password token use
 * cases and turns each Resource they emit into a GenericResponseState exposed as a StateFlow. For
 * login and forgotten-password calls it also shows or hides the global LoaderManager. Login uses
 * the client id and secret read from UserPreference and does nothing until both have arrived as
 * non-empty values. A successful login writes tokens, email, auth type and password back to
 * UserPreference. It also wraps CredentialManager to save and read passwords, keeping the last
 * saved username and password hash in SharedPreferences so that an identical pair is not saved
 * twice.
 */
package com.kr.ui_login.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.PhoneValidationResponse
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.authentication_domain.model.User
import com.kr.authentication_interactors.usecase.ForgetPasswordTokenUseCase
import com.kr.authentication_interactors.usecase.LoginUseCase
import com.kr.authentication_interactors.usecase.PhoneValidationUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Decision
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import java.security.MessageDigest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LoginViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val userCase: LoginUseCase,
    private val phoneValidationUseCase: PhoneValidationUseCase,
    private val forgetPasswordTokenUseCase: ForgetPasswordTokenUseCase,
    private val userPreference: UserPreference
) : ViewModel() {


    /**
     * Empty values are filtered out, so this stays at the initial "" until a non-empty id is
     * emitted. WhileSubscribed keeps the upstream active only while a collector exists; the
     * collector started in init provides one for the ViewModel's lifetime, which lets login read
     * clientId.value directly.
     */
    var clientId: StateFlow<String> = userPreference.clientID()
        .filter { it.isNotEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            ""
        )
    /**
     * Same pattern as clientId: empty secrets are dropped, and the value stays "" until a
     * non-empty secret arrives.
     */
    var clientSecret: StateFlow<String> = userPreference.clientSecret()
        .filter { it.isNotEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            ""
        )

    /**
     * These collectors run after both properties above are initialised, because Kotlin runs
     * property initialisers and init blocks in declaration order. They act as permanent
     * subscribers that keep both flows up to date.
     */
    init {
        val scope = viewModelScope
        scope.launch {
            clientId.collect {
                Log.v("clientId", "   clientId:" + it + " ")
            }

        }
        scope.launch {
            clientSecret.collect {
                // The secret itself is masked in the log; only the fact that a value arrived is
                // recorded.
                Log.v("clientSecret", "   clientSecret:" + "***" + " ")
            }

        }
    }

    /**
     * Written by phoneValidation and read by handleError, which is also called after a successful
     * login.
     */
    private val _phoneValidationState =
        MutableStateFlow(GenericResponseState<PhoneValidationResponse>())
    val phoneValidationState: StateFlow<GenericResponseState<PhoneValidationResponse>> =
        _phoneValidationState
    /**
     * Set only by handleError, from a rejected decision's MOBILE_VALIDATION error. An accepted
     * decision leaves the previous text in place.
     */
    private val _phoneValidationErrorMsg = mutableStateOf<String>("")
    val phoneValidationErrorMsg: State<String> = _phoneValidationErrorMsg
    private val _passwordErrorMsg = mutableStateOf<String>("")
    val passwordErrorMsg: State<String> = _passwordErrorMsg

    //Login part
    private val _state: MutableStateFlow<GenericResponseState<User>> =
        MutableStateFlow(GenericResponseState())
    /**
     * Each emission replaces the whole object, so only one of response, error, errorsObj,
     * errorsString or isLoading is set at a time.
     */
    val state: StateFlow<GenericResponseState<User>> = _state

    fun resetLoginState() {
        _state.value = GenericResponseState()
    }

    /*PASS WORD FORGOT PART*/
    private var _forgetPasswordTokenSendAndResendState =
        MutableStateFlow(GenericResponseState<ForgottenPasswordTokensResponse>())
    val forgetPasswordTokenSendAndResendState: StateFlow<GenericResponseState<ForgottenPasswordTokensResponse>> =
        _forgetPasswordTokenSendAndResendState

    /**
     * Each call starts a new collection in viewModelScope and does not cancel earlier ones. If
     * either client value is still "", the call returns without contacting the use case or
     * changing state.
     */
    fun login(username: String, password: String) {

        Log.e(
            "credentialcredentialview 5: ",
            "  client id: " + clientId.value + " client secret: " + "***" + ",,,,,,,,," + username + "======" + "***"
        )
        if (clientId.value.isNotEmpty() && clientSecret.value.isNotEmpty()) {
            userCase(
                clientId = clientId.value,
                clientSecret = clientSecret.value,
                username = username,
                password = password
            )
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            // The state is set first, and the saves below read back from
                            // _state.value. Each token or email is saved only when it is non-null.
                            _state.value =
                                GenericResponseState(response = it.data)
                            _state.value.response?.accessToken?.let { token ->
                                userPreference.saveAccessToken(token)
                            }
                            _state.value.response?.email?.let { email ->
                                userPreference.saveEmail(email)
                            }
                            _state.value.response?.refreshToken?.let { refreshToken ->
                                userPreference.saveRefreshToken(refreshToken)
                            }
                            // The auth type is stored as the enum's name string, and the raw
                            // password argument is handed to savePassWord.
                            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
                            userPreference.savePassWord(password)

                            // handleError inspects phoneValidationState, not the login result, so
                            // this refreshes the phone error message from the last phone
                            // validation response.
                            handleError()
                            Log.v(
                                "accessToken",
                                "_loginViewModel -> ${_state.value.response?.accessToken?.let { "***" }} , ${_state.value.response?.refreshToken?.let { "***" }} .user name is -> ${PreferencesDataStore.Types.USER.name} , normal enum -> ${PreferencesDataStore.Types.LoginUserType.NORMAL.name}"
                            )
                            LoaderManager.showLoader(false)

                        }

                        is Resource.ErrorArray -> {
                            _state.value =
                                GenericResponseState(
                                    error = it.errorArray
                                )

                            LoaderManager.showLoader(false)
                        }

                        is Resource.Loading -> {
                            // Loading is the only branch that shows the global loader; every other
                            // branch hides it.
                            _state.value = GenericResponseState(
                                isLoading = true
                            )
                            Log.v("LoginLoading", "${_state.value.isLoading}")
                            LoaderManager.showLoader(true)

                        }

                        is Resource.ErrorObject -> {
                            _state.value = GenericResponseState(
                                errorsObj = it.errorObject?.errorDesc
                            )
                            Log.v("LoginErrorObject", "${it.errorObject?.errorDesc}")
                            LoaderManager.showLoader(false)

                        }

                        is Resource.ErrorString -> {
                            _state.value = GenericResponseState(
                                errorsString = it.errorString
                            )
                            LoaderManager.showLoader(false)

                        }

                        else -> {

                            // Reached by any Resource subtype not matched above. It logs the
                            // previous isLoading value, because _state is not updated here.
                            Log.v("Loginelse", "${_state.value.isLoading}")
                            LoaderManager.showLoader(false)
                        }
                    }

                }.launchIn(viewModelScope)
        }
    }

    fun phoneValidation(request: PhoneOrMailValidationRequest) {
        // Maps emissions the same way login does, except that LoaderManager is never touched and
        // unmatched Resource types are ignored.
        phoneValidationUseCase.invoke(
            request = request
        ).onEach {
            if (it is Resource.Success) {
                _phoneValidationState.value = GenericResponseState(
                    response = it.data
                )
                // This runs after the new response is stored, so handleError sees the current
                // decision.
                handleError()
            } else if (it is Resource.ErrorArray) {
                _phoneValidationState.value = GenericResponseState(
                    error = it.errorArray
                )
            } else if (it is Resource.Loading) {
                _phoneValidationState.value = GenericResponseState(
                    isLoading = true
                )
            } else if (it is Resource.ErrorObject) {
                _phoneValidationState.value = GenericResponseState(
                    errorsObj = it.errorObject?.errorDesc
                )
            } else if (it is Resource.ErrorString) {
                _phoneValidationState.value = GenericResponseState(
                    errorsString = it.errorString
                )
            }
        }.launchIn(viewModelScope)
    }

    fun resetForgetPasswordTokenSendAndResend() {
        _forgetPasswordTokenSendAndResendState.value = GenericResponseState()
    }

    /**
     * Same Resource-to-state mapping as login, including the loader show and hide, but with no
     * persistence.
     */
    fun forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest: PhoneOrMailValidationRequest) {
        forgetPasswordTokenUseCase.invoke(
            phoneOrMailValidationRequest
        ).onEach {
            if (it is Resource.Success) {
                _forgetPasswordTokenSendAndResendState.value =
                    GenericResponseState(response = it.data)
                Log.v("response_forgetPassword", "${it.data}")
                LoaderManager.showLoader(false)

            } else if (it is Resource.ErrorArray) {
                _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                    error = it.errorArray
                )
                LoaderManager.showLoader(false)

            } else if (it is Resource.Loading) {
                _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                    isLoading = true
                )
                LoaderManager.showLoader(true)

            } else if (it is Resource.ErrorObject) {
                _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                    errorsObj = it.errorObject?.errorDesc
                )
                LoaderManager.showLoader(false)

            } else if (it is Resource.ErrorString) {
                _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                    errorsString = it.errorString
                )
                LoaderManager.showLoader(false)

            }

        }.launchIn(viewModelScope)
    }

    /**
     * ACCEPT does nothing, and a decision that is neither ACCEPT nor REJECT does nothing. For
     * REJECT, every error whose subject is MOBILE_VALIDATION is written in turn, so the last match
     * wins. For example, errors [(MOBILE_VALIDATION,"a"), (other,"b"), (MOBILE_VALIDATION,"c")]
     * leave "c". A null message becomes "".
     */
    fun handleError() {
        if (phoneValidationState.value.response?.decision == Decision.ACCEPT.decision) {
            //do nothing here
        } else if (phoneValidationState.value.response?.decision == Decision.REJECT.decision && phoneValidationState.value.response != null) {
            phoneValidationState.value.response?.errors?.errors?.let { error ->
                for (i in error.indices) {
                    if (error[i]?.subject == ErrorSubject.MOBILE_VALIDATION.subject) {
                        _phoneValidationErrorMsg.value = error[i]?.message ?: ""
                    }
                }
            }
        }
    }


    /**
     * Recursively unwraps ContextWrapper layers until it finds an Activity. It returns null if the
     * chain ends in a Context that is neither.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * Kotlin's toByteArray uses UTF-8. Each of the 32 digest bytes is formatted as two lowercase
     * hex digits, giving a 64-character string.
     */
    private fun sha256(s: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * SAVE / UPDATE PASSWORD credential with CredentialManager.
     * - If same username & password were already saved, we skip re-saving.
     * - Returns true if saved/updated, false if skipped/no activity/user cancel.
     */
    suspend fun savePasswordToGoogle(
        context: Context,
        username: String,
        password: String

    ): Boolean {
        // createCredential is given this Activity, so without one the save is abandoned and false
        // is returned.
        val activity = findActivity(context) ?: return false

        val u = username.trim()
        if (u.isEmpty() || password.isEmpty()) return false

        // The private "cred_mgr" file keeps only the last saved username, in lowercase, and a hash
        // of its password.
        val prefs = activity.getSharedPreferences("cred_mgr", Context.MODE_PRIVATE)
        val lastUser = prefs.getString("last_u", null)
        val lastPassHash = prefs.getString("last_p_hash", null)
        val newPassHash = sha256(password)

        // If same credentials already saved -> skip
        if (u.equals(lastUser, ignoreCase = true) && newPassHash == lastPassHash) {
            Log.e("CreateCredentialException", "same and return false")
            return false
        }

        try {
            val credentialManager = CredentialManager.create(activity)
            val request = CreatePasswordRequest(id = u, password = password)

            // Create new or update existing (same id) password
            credentialManager.createCredential(activity, request)
            // The record is updated only after createCredential returns normally. A cancelled or
            // failed prompt throws first and leaves the old record, so the next call tries again.
            prefs.edit()
                .putString("last_u", u.lowercase())
                .putString("last_p_hash", newPassHash)
                .apply()
            Log.e("CreateCredentialException", "do creation")
            return true
        } catch (e: CreateCredentialException) {
            Log.e("CreateCredentialException", "${e.message}")
            return false
        }
    }

    /**
     * Retrieve saved credential (if any).
     * - Works for GetPasswordOption.
     */
    suspend fun getSavedCredential(context: Context): FetchedCredential? {
        // Any GetCredentialException, such as having no stored credential or the user dismissing
        // the prompt, becomes a null result.
        return try {
            val credentialManager = CredentialManager.create(context)
            // Only a password option is requested, so PasswordCredential is the expected result.
            // The other branches still map a passkey to an all-null object and a custom credential
            // to its "id_token" bundle entry, which is null if that key is absent.
            val getOptions = listOf(
                GetPasswordOption()
            )
            val request = GetCredentialRequest(
                getOptions
            )

            val result = credentialManager.getCredential(
                context = context,
                request = request
            )

            when (val cred = result.credential) {
                is PasswordCredential -> FetchedCredential(
                    username = cred.id,
                    password = cred.password,
                    idToken = null
                )

                is PublicKeyCredential -> FetchedCredential(null, null, null)

                is CustomCredential -> {
                    val idToken = cred.data.getString("id_token")
                    FetchedCredential(null, null, idToken)
                }

                else -> null
            }
        } catch (e: GetCredentialException) {
            null
        }
    }

    /**
     * Username and password are filled only for a password credential; idToken is filled only for
     * a custom credential.
     */
    data class FetchedCredential(
        val username: String?,
        val password: String?,
        val idToken: String? = null
    )

}
