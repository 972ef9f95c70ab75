/*
 * Holds the Compose state for a checkout form that orders for someone else, and sends that form to
 * a cart or removes it through two use cases. Each action collects its use case's Resource flow in
 * viewModelScope and turns every emission into a new GenericResponseState on that action's own
 * State, which the UI observes. The receiver fields, the forSomeoneElse flag, cartId and userType
 * are plain mutable states that the UI writes directly. The name and phone error messages are
 * read-only from outside, and this class only clears them.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.checkout_interactors.usecase.DeleteOrderForSomeoneUseCase
import com.kr.checkout_interactors.usecase.SetOrderForSomeoneInCartUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

/**
 * Hilt injects both use cases and the image loader, which stays public so screens can reuse it.
 */
@HiltViewModel
class OrderForSomeoneViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val setOrderForSomeoneInCartUseCase: SetOrderForSomeoneInCartUseCase,
    private val deleteOrderForSomeoneUseCase: DeleteOrderForSomeoneUseCase
): ViewModel() {

    /********************************************************** variables *******************************************************/
    private val _setOrderForSomeoneInCartState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setOrderForSomeoneDataInCartState: State<GenericResponseState<ResponseBody>> = _setOrderForSomeoneInCartState

    private val _deleteOrderForSomeoneState = mutableStateOf(GenericResponseState<ResponseBody>())
    val deleteOrderForSomeoneState: State<GenericResponseState<ResponseBody>> = _deleteOrderForSomeoneState

    /**
     * Neither action reads these two states; both take cartId and userType as arguments, so
     * callers must pass the values themselves.
     */
    var cartId: MutableState<String> = mutableStateOf("")
    var userType: MutableState<String> = mutableStateOf("")

    val receiverName = mutableStateOf("")

    val receiverMobileNumber = mutableStateOf("")

    /**
     * The country code starts as a PhoneCountryCodes built with no arguments.
     */
    val receiverMobileCountryCode = mutableStateOf(OrderForSomeoneRequest.PhoneCountryCodes())

    val forSomeoneElse = mutableStateOf(false)

    private val _nameErrorMsg = mutableStateOf("")
    val nameErrorMsg: State<String> = _nameErrorMsg

    private val _phoneErrorMsg = mutableStateOf("")
    val phoneErrorMsg: State<String> = _phoneErrorMsg
    /********************************************************** variables *******************************************************/

    /********************************************************** functions *******************************************************/
    fun setOrderForSomeoneDataInCart(cartId: String, userType: String, request: OrderForSomeoneRequest, onLoaded: () -> Unit= {}
    ) {
        // Every call starts a new collection, so two quick calls run side by side and both write
        // the same state, with the last emission winning.
        setOrderForSomeoneInCartUseCase(cartId, userType, request).onEach { dataState ->
            when(dataState) {
                is Resource.Loading -> {
                    _setOrderForSomeoneInCartState.value = GenericResponseState(true)
                }
                is Resource.Success -> {
                    _setOrderForSomeoneInCartState.value = GenericResponseState(response = dataState.data)
                    // onLoaded runs only on success and only after the response is stored, so the
                    // callback already sees the new state.
                    onLoaded()
                }
                is Resource.ErrorArray -> {
                    _setOrderForSomeoneInCartState.value = GenericResponseState(error = dataState.errorArray)
                }

                is Resource.ErrorObject -> {
                    // This error kind passes only false, so no error detail reaches the UI, unlike
                    // the array and string branches.
                    _setOrderForSomeoneInCartState.value = GenericResponseState(false)
                }

                is Resource.ErrorString -> {
                    _setOrderForSomeoneInCartState.value = GenericResponseState(errorsString = dataState.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun deleteOrderForSomeone(cartId: String, userType: String, onLoaded: () -> Unit= {}
    ) {
        // Follows the same emission-to-state mapping as setOrderForSomeoneDataInCart, but writes
        // to the delete state.
        deleteOrderForSomeoneUseCase(cartId, userType).onEach { dataState ->
            when(dataState) {
                is Resource.Loading -> {
                    _deleteOrderForSomeoneState.value = GenericResponseState(true)
                }
                is Resource.Success -> {
                    _deleteOrderForSomeoneState.value = GenericResponseState(response = dataState.data)
                    onLoaded()
                }
                is Resource.ErrorArray -> {
                    _deleteOrderForSomeoneState.value = GenericResponseState(error = dataState.errorArray)
                }

                is Resource.ErrorObject -> {
                    _deleteOrderForSomeoneState.value = GenericResponseState(false)
                }

                is Resource.ErrorString -> {
                    _deleteOrderForSomeoneState.value = GenericResponseState(errorsString = dataState.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the name error to the empty string; the shown code never sets a non-empty message.
     */
    fun emptyFirstNameError() {
        _nameErrorMsg.value = ""
    }

    fun emptyPhoneError() {
        _phoneErrorMsg.value = ""
    }
    /********************************************************** functions *******************************************************/
}
