/*
 * Drives the guest checkout form: it checks guest details with the server, routes rejected fields
 * to per-field error messages, and saves the guest data to the cart. validateGuestData and
 * setGuestDataToCart each collect a use-case flow in viewModelScope and store every Resource as a
 * new GenericResponseState. After a successful validation, handleError reads that stored response
 * and fills the first name, last name, phone and email messages when the decision is a reject.
 * After a successful save, the phone number and country codes are also written to UserPreference.
 */
package com.kr.ui_checkout.ui.guest

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_datasource.network.dto.SetGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.ValidateGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.VerificationResponse
import com.kr.checkout_interactors.usecase.SetGuestDataToCartUseCase
import com.kr.checkout_interactors.usecase.ValidateGuestDataUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Decision
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

@HiltViewModel
class GuestDataViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    private val validateGuestDataUseCase: ValidateGuestDataUseCase,
    private val setGuestDataToCartUseCase: SetGuestDataToCartUseCase
) : ViewModel() {
    /**
     * Holds the latest validation outcome. handleError reads its response, so this must be written
     * before handleError runs.
     */
    private val _validateGuestDataState = mutableStateOf(GenericResponseState<VerificationResponse>())
    val validateGuestDataState: State<GenericResponseState<VerificationResponse>> = _validateGuestDataState

    /**
     * Each field's message stays set until its empty...Error method or a later rejection
     * overwrites it. The empty...Error methods reset a message to an empty string.
     */
    private val _firstNameErrorMsg = mutableStateOf("")
    val firstNameErrorMsg: State<String> = _firstNameErrorMsg
    private val _lastNameErrorMsg = mutableStateOf("")
    val lastNameErrorMsg: State<String> = _lastNameErrorMsg
    private val _phoneErrorMsg = mutableStateOf("")
    val phoneErrorMsg: State<String> = _phoneErrorMsg
    private val _emailErrorMsg = mutableStateOf("")
    val emailErrorMsg: State<String> = _emailErrorMsg

    private val _setGuestDataToCartState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setGuestDataToCartState: State<GenericResponseState<ResponseBody>> = _setGuestDataToCartState

    fun validateGuestData(cartId: String, request: ValidateGuestDataRequestModel) {
        // Each call launches a new collection in viewModelScope. Earlier collections keep running
        // until they finish or the ViewModel is cleared.
        validateGuestDataUseCase.invoke(cartId, request).onEach { result ->
            when (result) {
                is Resource.Success<VerificationResponse> -> {
                    _validateGuestDataState.value = GenericResponseState(response = result.data)
                    // handleError runs right after the assignment above, so it sees this response
                    // and not an older one.
                    handleError()
                }
                is Resource.ErrorArray -> {
                    _validateGuestDataState.value =
                        GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorObject -> {
                    // Only the error text of the error object is kept. A null errorObject gives a
                    // null errorsString.
                    _validateGuestDataState.value = GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.Loading -> {
                    _validateGuestDataState.value = GenericResponseState(isLoading = true)

                }
                is Resource.ErrorString -> {
                    _validateGuestDataState.value = GenericResponseState(errorsString = result.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun setGuestDataToCart(
        cartId: String,
        request: SetGuestDataRequestModel
    ) {
        // This follows the same Resource-to-state mapping as validateGuestData, but writes to the
        // save state instead.
        setGuestDataToCartUseCase.invoke(cartId, request).onEach { result ->
            when (result) {
                is Resource.Success<ResponseBody> -> {
                    _setGuestDataToCartState.value = GenericResponseState(response = result.data)
                    // Preferences are written only on Success, after the state update. A null
                    // isdcode or isocode is stored as an empty string.
                    userPreference.savePhone(request.mobileNumber)
                    userPreference.saveCountryIsdCode(
                        request.country.isdcode ?: ""
                    )
                    userPreference.saveCountryIsoCode(
                        request.country.isocode ?: ""
                    )
                }
                is Resource.ErrorArray -> {
                    _setGuestDataToCartState.value =
                        GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorObject -> {
                    _setGuestDataToCartState.value = GenericResponseState(errorsString = result.errorObject?.error)
                }
                is Resource.Loading -> {
                    _setGuestDataToCartState.value = GenericResponseState(isLoading = true)

                }
                is Resource.ErrorString -> {
                    _setGuestDataToCartState.value = GenericResponseState(errorsString = result.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // On a rejected verification, routes each error message to its form field.
    fun handleError() {
        // Compares the response's decision string with the Decision values. A null response, an
        // ACCEPT or any other decision leaves all four messages as they were.
        when (validateGuestDataState.value.response?.decision) {
            Decision.ACCEPT.decision -> {
            }
            Decision.REJECT.decision -> {
                // Walks the errors in order. A null entry or an unmatched subject is skipped, and
                // if two errors share a subject the later message wins. A null message sets that
                // field's text to an empty string. Fields with no error in this response keep
                // their previous messages.
                validateGuestDataState.value.response?.let { verificationResponse ->
                    verificationResponse.errors?.errors?.let { errors ->
                        for (index in errors.indices) {
                            when (errors[index]?.subject) {
                                ErrorSubject.FIRST_NAME.subject -> {
                                    _firstNameErrorMsg.value = errors[index]?.message ?: ""

                                }
                                ErrorSubject.LAST_NAME.subject -> {
                                    _lastNameErrorMsg.value = errors[index]?.message ?: ""
                                }
                                ErrorSubject.MOBILE.subject -> {
                                    _phoneErrorMsg.value = errors[index]?.message ?: ""
                                }
                                ErrorSubject.EMAIL.subject -> {
                                    _emailErrorMsg.value = errors[index]?.message ?: ""
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Resets only the first-name message. The three methods below do the same for last name, phone
     * and email.
     */
    fun emptyFirstNameError() {
        _firstNameErrorMsg.value = ""
    }

    fun emptyLastNameError() {
        _lastNameErrorMsg.value = ""
    }

    fun emptyPhoneError() {
        _phoneErrorMsg.value = ""
    }

    fun emptyEmailError() {
        _emailErrorMsg.value = ""
    }
}
