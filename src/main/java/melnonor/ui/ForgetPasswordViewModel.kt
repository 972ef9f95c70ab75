/*
 * Drives a forgotten-password flow by turning use-case results into observable UI state. Each
 * public method calls one injected use case, collects the returned Flow of Resource values in
 * viewModelScope through onEach and launchIn, and maps every emission to a GenericResponseState.
 * That state is written to a private MutableStateFlow that the UI reads through a read-only
 * StateFlow. Some branches also switch the global LoaderManager overlay, and one writes a Compose
 * error message. Every call starts a new collection, and each flow keeps its last value until a
 * reset method writes an empty GenericResponseState.
 */
package melnonor.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.authentication_datasource.network.dto.forget.ResetPasswordRequest
import com.kr.authentication_interactors.usecase.ForgetPasswordOtpVerifyUseCase
import com.kr.authentication_interactors.usecase.ForgetPasswordTokenUseCase
import com.kr.authentication_interactors.usecase.ForgetPasswordTokensUseCase
import com.kr.authentication_interactors.usecase.ForgettenPasswordOtpVerifyUseCase
import com.kr.authentication_interactors.usecase.ResetPasswordUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

/**
 * Hilt supplies the ImageLoader, which stays public, and five use cases, one for each request
 * method below.
 */
@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(val imageLoader : ImageLoader, private  val  forgetPasswordTokensUseCase : ForgetPasswordTokensUseCase,
                                                  private val forgetPasswordTokenUseCase : ForgetPasswordTokenUseCase,
                                                  private val forgettenPasswordOtpVerifyUseCase : ForgettenPasswordOtpVerifyUseCase,
                                                  private val forgetPasswordOtpVerifyUseCase : ForgetPasswordOtpVerifyUseCase,private val reserPasswordUseCase : ResetPasswordUseCase): ViewModel() {

    /**
     * Written only by forgetPasswordTokens and starts as a default GenericResponseState.
     */
    private val _forgetPasswordTokensState: MutableStateFlow<GenericResponseState<ForgottenPasswordTokensResponse>> =
        MutableStateFlow(GenericResponseState())
    val forgetPasswordTokensState : StateFlow<GenericResponseState<ForgottenPasswordTokensResponse>>  =
    _forgetPasswordTokensState

    /**
     * Shared by forgetPasswordTokenSendAndResend, resetForgetPasswordTokenSendAndResend and
     * emptyTokenState, so a send or resend result stays visible until one of the reset methods
     * clears it.
     */
    private var _forgetPasswordTokenSendAndResendState: MutableStateFlow<GenericResponseState<ForgottenPasswordTokensResponse>> =
        MutableStateFlow(GenericResponseState())
    val forgetPasswordTokenSendAndResendState : StateFlow<GenericResponseState<ForgottenPasswordTokensResponse>>  =
        _forgetPasswordTokenSendAndResendState


    /**
     * Holds the result of the phone-and-code verification in forgettenPasswordOtpVerify. This is
     * kept apart from the request-based verification state below.
     */
    private val _forgettenPasswordOtpVerifyState: MutableStateFlow<GenericResponseState<ForgottenPasswordOtpVerifyResponse>> =
        MutableStateFlow(GenericResponseState())
    val forgettenPasswordOtpVerifyState : StateFlow<GenericResponseState<ForgottenPasswordOtpVerifyResponse>>  =
    _forgettenPasswordOtpVerifyState


    /**
     * Holds the result of forgetPasswordOtpVerify, which verifies with a
     * PhoneOrMailValidationRequest instead of a phone and code pair.
     */
    private val _forgetPasswordOtpVerifyState: MutableStateFlow<GenericResponseState<ForgottenPasswordOtpVerifyResponse>> =
        MutableStateFlow(GenericResponseState())
    val forgetPasswordOtpVerifyState : StateFlow<GenericResponseState<ForgottenPasswordOtpVerifyResponse>> =
        _forgetPasswordOtpVerifyState


    private val _resetPasswordState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val resetPasswordState : StateFlow<GenericResponseState<ResponseBody>> =
        _resetPasswordState

    /**
     * A Compose State rather than a flow, so composables that read it recompose when it changes.
     */
    private val _phoneErrorMsg : MutableState<String> = mutableStateOf("")
    val phoneErrorMsg : State<String> = _phoneErrorMsg

    /**
     * Set from the first server error message when a send or resend fails, and cleared by
     * emptyMailErrorMsg.
     */
    private val _mailErrorMsg : MutableState<String> = mutableStateOf("")
    val mailErrorMsg : State<String> = _mailErrorMsg


    /**
     * Loading shows the global loader, and Success, ErrorArray and ErrorObject hide it. Any other
     * Resource kind leaves both the state and the loader as they were.
     */
    fun forgetPasswordTokens(userId : String) {
        forgetPasswordTokensUseCase(userId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // A Success with null data stores a default state, with no response and no
                    // loading flag, rather than a response.
                    _forgetPasswordTokensState.value =
                        result.data?.let { GenericResponseState(response = it) } ?: GenericResponseState()
                    // `let` is called without `?.`, so this block also runs for null data: "null"
                    // is logged and the loader is still hidden.
                    result.data.let {
                        Log.v("response_forgetPassword", "${it}")
                       LoaderManager.showLoader(false)
                    }
                }
                is Resource.ErrorArray -> {
                    _forgetPasswordTokensState.value =
                        GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _forgetPasswordTokensState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    // Only errorDesc is kept. If errorObject is null, errorsObj becomes null.
                    _forgetPasswordTokensState.value = GenericResponseState(
                        errorsObj = result.errorObject?.errorDesc
                    )
                    LoaderManager.showLoader(false)
                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Puts the send and resend state back to its initial value. The effect is the same as
     * emptyTokenState.
     */
    fun resetForgetPasswordTokenSendAndResend()
    {
        _forgetPasswordTokenSendAndResendState.value = GenericResponseState()
    }
    /**
     * This is the only method here that also handles Resource.ErrorString and writes the mail
     * error message.
     */
    fun forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest : PhoneOrMailValidationRequest) {
        forgetPasswordTokenUseCase(phoneOrMailValidationRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _forgetPasswordTokenSendAndResendState.value =
                        result.data?.let { GenericResponseState(response = it) } ?: GenericResponseState()
                    result.data.let {
                        Log.v("response_forgetPassword", "${it}")
                        LoaderManager.showLoader(false)
                    }
                }
                is Resource.ErrorArray -> {
                    // For example, an errorArray whose errors hold the messages "A" and "B" stores
                    // the whole array in the state and sets mailErrorMsg to "A".
                    _forgetPasswordTokenSendAndResendState.value =
                        GenericResponseState(error = result.errorArray)
                    // If the error array has no message, an empty string is stored.
                    _mailErrorMsg.value =
                        result.errorArray?.errors?.firstOrNull()?.message ?: ""
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _forgetPasswordTokenSendAndResendState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                        errorsObj = result.errorObject?.errorDesc
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    // The raw error string goes into errorsString, separate from the error and
                    // errorsObj fields that the other branches use.
                    _forgetPasswordTokenSendAndResendState.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                    LoaderManager.showLoader(false)

                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Does not touch LoaderManager, so any loader overlay is left to other code.
     */
    fun forgettenPasswordOtpVerify(phone : String, otpCode : String) {
        forgettenPasswordOtpVerifyUseCase(phone, otpCode).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Unlike the token methods, a null data value is stored as it is, giving a
                    // state with a null response.
                    _forgettenPasswordOtpVerifyState.value =
                        GenericResponseState(response = result.data)
                    }

                is Resource.ErrorArray -> {
                    _forgettenPasswordOtpVerifyState.value =
                        GenericResponseState(error = result.errorArray)
                }
                is Resource.Loading -> {
                    _forgettenPasswordOtpVerifyState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _forgettenPasswordOtpVerifyState.value = GenericResponseState(
                        errorsObj = result.errorObject?.errorDesc
                    )
                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading sets isLoading but does not show the loader, while Success and ErrorArray hide it.
     */
    fun forgetPasswordOtpVerify( phoneOrMailValidationRequest : PhoneOrMailValidationRequest) {
        forgetPasswordOtpVerifyUseCase(phoneOrMailValidationRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _forgetPasswordOtpVerifyState.value =
                        GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _forgetPasswordOtpVerifyState.value =
                        GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)

                }
                is Resource.Loading -> {
                    _forgetPasswordOtpVerifyState.value = GenericResponseState(isLoading = true)

                }
                is Resource.ErrorObject -> {
                    // The ErrorObject details are dropped. The state falls back to not loading,
                    // the same as the else branch, and the loader is not changed.
                    _forgetPasswordOtpVerifyState.value =
                        GenericResponseState(isLoading = false)
                }
                else -> {
                    _forgetPasswordOtpVerifyState.value =
                        GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the ResetPasswordRequest and publishes the outcome to resetPasswordState without
     * touching LoaderManager.
     */
    fun resetPassword(resetPasswordRequest: ResetPasswordRequest) {
        reserPasswordUseCase(resetPasswordRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // As in the token methods, null data gives a default state. The unguarded
                    // `let` below logs the data, which may be null.
                    _resetPasswordState.value =
                        result.data?.let { GenericResponseState(response = it) } ?: GenericResponseState()
                    result.data.let {
                        Log.v("response_forgetPassword", "${it}")
                    }
                }
                is Resource.ErrorArray -> {
                    _resetPasswordState.value =
                        GenericResponseState(error = result.errorArray)
                }
                is Resource.Loading -> {
                    _resetPasswordState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    // Error details from ErrorObject and from unhandled kinds are dropped. Only a
                    // non-loading default state is published.
                    _resetPasswordState.value = GenericResponseState(isLoading = false)
                }
                else -> {
                    _resetPasswordState.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Clears the message that forgetPasswordTokenSendAndResend sets on an ErrorArray failure.
     */
    fun emptyMailErrorMsg() {
        _mailErrorMsg.value = ""
    }

    /**
     * Has the same effect as resetForgetPasswordTokenSendAndResend: the send and resend flow goes
     * back to a default GenericResponseState.
     */
    fun emptyTokenState() {
        _forgetPasswordTokenSendAndResendState.value = GenericResponseState()
    }
}
