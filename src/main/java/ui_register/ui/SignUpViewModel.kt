/*
 * Backs a sign-up screen: it holds the form's request as Compose state, loads the title and gender
 * option lists, and runs the verification and signup calls. Each call function collects a use-case
 * Flow in viewModelScope and maps each Resource variant to a new GenericResponseState exposed as a
 * read-only StateFlow, so each handled emission replaces the previous value rather than merging
 * into it. Error arrays from verification and signup are routed by subject into per-field message
 * states, and the UI clears those through the empty*Error functions. Calling a function again
 * starts another collection alongside any that is still running.
 */
package ui_register.ui

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.authentication_datasource.network.dto.VerificationResponse
import com.kr.authentication_domain.model.User
import com.kr.authentication_interactors.usecase.SignupUseCase
import com.kr.authentication_interactors.usecase.VerificationUseCase
import com.kr.components.loader.LoaderManager
import com.kr.core.ErrorResponse
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.core_domain.model.Item
import com.kr.core_interactors.usecase.GenderUseCase
import com.kr.core_interactors.usecase.TitlesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Constructed by Hilt with its use cases injected; imageLoader is public and is not used inside
 * the class itself.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val titlesUseCase: TitlesUseCase,
    private val genderUseCase: GenderUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val signupUseCase: SignupUseCase
) : ViewModel() {

    /**
     * Current form contents as Compose state; signup and verification do not read it, because they
     * take the request as an argument, and inside signup the parameter shadows this property.
     */
    var signupRequest: MutableState<SignupRequest> = mutableStateOf(SignupRequest())

    /**
     * Holds a default GenericResponseState until titles() emits; the public StateFlow exposes the
     * same instance read-only.
     */
    private val _titlesState: MutableStateFlow<com.kr.components.GenericResponseState<List<Item>>> = MutableStateFlow(com.kr.components.GenericResponseState())
    val titlesState: StateFlow<com.kr.components.GenericResponseState<List<Item>>> = _titlesState

    private val _genderState: MutableStateFlow<com.kr.components.GenericResponseState<List<Item>>> = MutableStateFlow(com.kr.components.GenericResponseState())
    val genderState: StateFlow<com.kr.components.GenericResponseState<List<Item>>> = _genderState

    /**
     * Result of the signup call, and also the source that handleError reads field errors from.
     */
    private val _state: MutableStateFlow<com.kr.components.GenericResponseState<User>> = MutableStateFlow(com.kr.components.GenericResponseState())
    val state: StateFlow<com.kr.components.GenericResponseState<User>> = _state

    /**
     * Result of the verification call, whose error array is routed to field messages directly
     * instead of through handleError.
     */
    private val _verificationState: MutableStateFlow<com.kr.components.GenericResponseState<VerificationResponse>> = MutableStateFlow(com.kr.components.GenericResponseState())
    val verificationState: StateFlow<com.kr.components.GenericResponseState<VerificationResponse>> = _verificationState


    /**
     * An empty string means the field shows no error; applyFieldErrors sets only the first-name,
     * last-name, phone, email and birth-date messages.
     */
    private val _firstNameErrorMsg: MutableState<String> = mutableStateOf("")
    val firstNameErrorMsg: State<String> = _firstNameErrorMsg

    private val _lastNameErrorMsg: MutableState<String> = mutableStateOf("")
    val lastNameErrorMsg: State<String> = _lastNameErrorMsg

    private val _phoneErrorMsg: MutableState<String> = mutableStateOf("")
    val phoneErrorMsg: State<String> = _phoneErrorMsg

    private val _emailErrorMsg: MutableState<String> = mutableStateOf("")
    val emailErrorMsg: State<String> = _emailErrorMsg

    private val _birthDateErrorMsg: MutableState<String> = mutableStateOf("")
    val birthDateErrorMsg: State<String> = _birthDateErrorMsg

    private val _passwordErrorMsg: MutableState<String> = mutableStateOf("")
    val passwordErrorMsg: State<String> = _passwordErrorMsg

    private val _confirmPasswordErrorMsg: MutableState<String> = mutableStateOf("")
    val confirmPasswordErrorMsg: State<String> = _confirmPasswordErrorMsg

    private val _titleErrorMsg: MutableState<String> = mutableStateOf("")
    val titleErrorMsg: State<String> = _titleErrorMsg

    private val _genderErrorMsg: MutableState<String> = mutableStateOf("")
    val genderErrorMsg: State<String> = _genderErrorMsg

    /**
     * Besides updating titlesState, this drives the shared LoaderManager: Loading shows it, and
     * Success, ErrorArray and ErrorString hide it, while ErrorObject and other variants change
     * neither the state nor the loader.
     */
    fun titles() {
        titlesUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    // filterNotNull drops null entries from the list, and a null data yields a
                    // null response.
                    _titlesState.value = com.kr.components.GenericResponseState(response = it.data?.filterNotNull())
                    Log.v("titles", it.data.toString())
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorArray -> {
                    _titlesState.value = com.kr.components.GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorObject -> {}
                is Resource.Loading -> {
                    _titlesState.value = com.kr.components.GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)

                }

                is Resource.ErrorString -> {
                    _titlesState.value = com.kr.components.GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)

                }
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Maps Resource variants to genderState the same way titles() does, but never touches
     * LoaderManager.
     */
    fun genders() {
        genderUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _genderState.value = com.kr.components.GenericResponseState(response = it.data?.filterNotNull())
                    Log.v("titles", it.data.toString())
                }

                is Resource.ErrorArray -> {
                    _genderState.value = com.kr.components.GenericResponseState(error = it.errorArray)
                }

                is Resource.ErrorObject -> {}
                is Resource.Loading -> {
                    _genderState.value = com.kr.components.GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _genderState.value = com.kr.components.GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Loading, success and error-string results replace state directly, and only an error array
     * also fills the per-field messages.
     */
    fun signup(signupRequest: SignupRequest) {
        signupUseCase.invoke(signupRequest).onEach {
            when (it) {
                is Resource.Success -> {
                    _state.value = com.kr.components.GenericResponseState(response = it.data)
                }

                is Resource.ErrorArray -> {
                    _state.value = com.kr.components.GenericResponseState(error = it.errorArray)
                    // Must run after the assignment above, because handleError reads the error
                    // back from state.value.
                    handleError()
                }

                is Resource.ErrorObject -> {}
                is Resource.Loading -> {
                    _state.value = com.kr.components.GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _state.value = com.kr.components.GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    /**
     * ErrorString and ErrorObject emissions leave verificationState at its previous value, for
     * example still isLoading after a Loading emission.
     */
    fun verification(request: SignupRequest) {
        verificationUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Success -> {
                    _verificationState.value = com.kr.components.GenericResponseState(response = it.data)

                }

                is Resource.ErrorArray -> {
                    _verificationState.value = com.kr.components.GenericResponseState(error = it.errorArray)
                    applyFieldErrors(it.errorArray?.errors)
                }

                is Resource.ErrorObject -> {}
                is Resource.Loading -> {
                    _verificationState.value = com.kr.components.GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {}
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    // Routes field errors from the signup state to the matching field's error message.
    fun handleError() {
        if (state.value.error != null) {
            applyFieldErrors(state.value.error?.errors)
        }
    }

    /**
     * A null list does nothing, and fields whose subject is absent keep their earlier messages,
     * because nothing is cleared first. Entries are checked in order and unknown subjects are
     * skipped. A null message writes "", so for [email "taken", email with null message]
     * emailErrorMsg ends as "", since the later entry for the same subject wins.
     */
    private fun applyFieldErrors(errors: List<ErrorResponse.Error?>?) {
            if (errors != null) {
                for (i in errors.indices) {
                    if (errors[i]?.subject == ErrorSubject.FIRST_NAME.subject) {
                        _firstNameErrorMsg.value = errors[i]?.message ?: ""
                    } else if (errors[i]?.subject == ErrorSubject.LAST_NAME.subject) {
                        _lastNameErrorMsg.value = errors[i]?.message ?: ""
                    } else if (errors[i]?.subject == ErrorSubject.MOBILE.subject) {
                        _phoneErrorMsg.value = errors[i]?.message ?: ""
                    } else if (errors[i]?.subject == ErrorSubject.EMAIL.subject) {
                        _emailErrorMsg.value = errors[i]?.message ?: ""
                    } else if (errors[i]?.subject == ErrorSubject.BIRTHDATE.subject) {
                        _birthDateErrorMsg.value = errors[i]?.message ?: ""
                    }
                }

            }

    }

    /**
     * Each empty*Error function resets one field's message to "", typically once the user edits
     * that field; they are the only way messages set by applyFieldErrors go away.
     */
    fun emptyFirstNameError() {
        _firstNameErrorMsg.value = ""
    }

    fun emptyLastNameError() {
        _lastNameErrorMsg.value = ""
    }

    fun emptyEmailError() {
        _emailErrorMsg.value = ""
    }

    fun emptyPhoneError() {
        _phoneErrorMsg.value = ""
    }

    fun emptyBirthDateError() {
        _birthDateErrorMsg.value = ""
    }

    /**
     * The password and confirm-password messages are only ever reset here and are not written
     * elsewhere in this class.
     */
    fun emptyPasswordError() {
        _passwordErrorMsg.value = ""
    }

    fun emptyConfirmPasswordError() {
        _confirmPasswordErrorMsg.value = ""
    }

}
