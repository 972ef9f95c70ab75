/*
 * Holds the state for completing a social-login profile: each Resource the OTP-sending use case
 * emits replaces one StateFlow, and field errors are copied out of it into per-field Compose
 * message states. For Success and ErrorArray the state is written first and handleError then reads
 * it back, so that order matters. An empty string in a message state means that input shows no
 * error.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.authentication_interactors.usecase.CompleteSocialDataSendOTPUseCase
import com.kr.components.GenericResponseState
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompleteSocialProfileViewModel @Inject constructor(
    val userPreference: UserPreference,
    val imageLoader: ImageLoader,
    private val completeSocialDataSendOTPUseCase: CompleteSocialDataSendOTPUseCase
) : ViewModel() {

    private val _firstNameErrorMsg = mutableStateOf("")
    val firstNameErrorMsg: State<String> = _firstNameErrorMsg

    private val _lastNameErrorMsg = mutableStateOf("")
    val lastNameErrorMsg: State<String> = _lastNameErrorMsg

    private val _phoneErrorMsg = mutableStateOf("")
    val phoneErrorMsg: State<String> = _phoneErrorMsg

    private val _emailErrorMsg = mutableStateOf("")
    val emailErrorMsg: State<String> = _emailErrorMsg

    private val _birthDateErrorMsg = mutableStateOf("")
    val birthDateErrorMsg: State<String> = _birthDateErrorMsg

    /**
     * Form data held as Compose state, starting from the request's default constructor; observers
     * recompose only when the value is replaced, not when its fields are changed in place.
     */
    var completeSocialProfileRequest = mutableStateOf(CompleteSocialProfileRequest())

    /**
     * Starts from a default GenericResponseState, so collectors get a value before any request is
     * made.
     */
    private val _completeSocialDataSendOTPState =
        MutableStateFlow(GenericResponseState<ResponseBody>())
    val completeSocialDataSendOTPState: StateFlow<GenericResponseState<ResponseBody>> =
        _completeSocialDataSendOTPState

    /**
     * Each call starts a new collection in viewModelScope and does not keep the Job, so earlier
     * calls run on until they finish or the ViewModel is cleared, and the last emission written
     * wins.
     */
    fun completeSocialDataSendOTP(request: CompleteSocialProfileRequest) {
        completeSocialDataSendOTPUseCase.invoke(request).onEach {

            if (it is Resource.Success) {
                _completeSocialDataSendOTPState.value =
                    GenericResponseState(false, it.data, null, null, null)
                // Must follow the assignment above, because handleError reads the error out of the
                // state just written.
                handleError()
            } else if (it is Resource.ErrorArray) {
                _completeSocialDataSendOTPState.value =
                    GenericResponseState(false, null, null, it.errorArray, null) // show error list
                handleError()
            } else if (it is Resource.Loading) {
                _completeSocialDataSendOTPState.value =
                    GenericResponseState(true, null, null, null, null)
            } else if (it is Resource.ErrorString) {
                // The message goes in the sixth constructor argument and handleError is not
                // called, so no per-field message changes.
                _completeSocialDataSendOTPState.value =
                    GenericResponseState(false, null, null, null, null, it.errorString)
            } else if (it is Resource.ErrorObject) {
                // Clears loading but carries no payload from this Resource.
                _completeSocialDataSendOTPState.value =
                    GenericResponseState(false, null, null, null, null)
            }
        }.launchIn(viewModelScope)
    }

    // Routes each field error from the response to the message state of its input
    fun handleError() {
        if(completeSocialDataSendOTPState.value.error!=null) {
            // Walks the list by index; a null entry or an unknown subject matches no branch and is
            // skipped, and fields not named keep their previous message.
            completeSocialDataSendOTPState.value.error?.errors?.let { it ->
                (0 until it.size).forEach { i ->
                    when (it.get(i)?.subject) {
                        // A null message becomes an empty string, so that field then shows no
                        // error.
                        ErrorSubject.FIRST_NAME.subject -> _firstNameErrorMsg.value = it.get(i)?.message ?: ""
                        ErrorSubject.LAST_NAME.subject -> _lastNameErrorMsg.value = it.get(i)?.message ?: ""
                        ErrorSubject.MOBILE.subject -> _phoneErrorMsg.value = it.get(i)?.message ?: ""
                        ErrorSubject.EMAIL.subject -> _emailErrorMsg.value = it.get(i)?.message ?: ""
                        ErrorSubject.BIRTHDATE.subject -> _birthDateErrorMsg.value = it.get(i)?.message ?: ""
                    }
                }
            }
        }
    }

    /**
     * Resets one field's message; apart from these resets, a message stays until a later response
     * names the same subject.
     */
    fun emptyFirstNameError() {
        _firstNameErrorMsg.value= ""
    }

    fun emptyLastNameError() {
        _lastNameErrorMsg.value= ""
    }

    fun emptyEmailError() {
        _emailErrorMsg.value= ""
    }

    fun emptyPhoneError() {
        _phoneErrorMsg.value= ""
    }

    fun emptyBirthDateError() {
        _birthDateErrorMsg.value= ""
    }
}
