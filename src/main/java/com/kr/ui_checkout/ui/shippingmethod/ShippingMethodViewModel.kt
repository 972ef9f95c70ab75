/*
 * Loads the shipping methods available for a cart and submits the one the user picks. Each call
 * turns the `Resource` values emitted by a use case into a `GenericResponseState`, held in Compose
 * state for the screen to observe. Each call also switches the shared `LoaderManager` spinner on
 * for `Loading` and off for every other emission. Only `setShippingMethods` runs a caller
 * callback, and it does so after a success has been stored. `imageLoader` is exposed so the screen
 * can reuse it.
 */
package com.kr.ui_checkout.ui.shippingmethod

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_domain.model.ShippingMethod
import com.kr.checkout_interactors.usecase.GetShippingMethodsUseCase
import com.kr.checkout_interactors.usecase.SetShippingMethodUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

@HiltViewModel
class ShippingMethodViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val getShippingMethodsUseCase: GetShippingMethodsUseCase,
    private val setShippingMethodsUseCase: SetShippingMethodUseCase
) : ViewModel() {

    /**
     * Screen-held state for cart id, user type and chosen method; both network methods take their
     * own arguments and never read these fields.
     */
    var cartId: MutableState<String> = mutableStateOf("")
    var userType: MutableState<String> = mutableStateOf("")
    /**
     * Starts as a default `ShippingMethod()`, so before a choice is made it holds that class's
     * default values.
     */
    var selectedShippingMethod: MutableState<ShippingMethod> = mutableStateOf(ShippingMethod())

    /**
     * Writable backing state, exposed below only as read-only `State` so composables cannot
     * overwrite the result.
     */
    private val _getShippingMethodState = mutableStateOf(GenericResponseState<List<ShippingMethod>>())
    val getShippingMethodState: State<GenericResponseState<List<ShippingMethod>>> =
        _getShippingMethodState

    private val _setShippingMethodState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setShippingMethodState: State<GenericResponseState<ResponseBody>> = _setShippingMethodState

    /**
     * The `Job` returned by `launchIn` is not stored, so each call's collection runs until the
     * flow completes or `viewModelScope` is cleared.
     */
    fun getShippingMethod(cartId: String, userType: String) {
        getShippingMethodsUseCase.invoke(cartId = cartId, userType = userType).onEach { dataState ->
            when (dataState) {
                is Resource.ErrorArray -> {
                    // Every branch builds a new state object, so an error replaces any earlier
                    // response and clears `isLoading`.
                    _getShippingMethodState.value =
                        GenericResponseState(error = dataState.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _getShippingMethodState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.Success -> {
                    _getShippingMethodState.value =
                        GenericResponseState(response = dataState.data)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // A single error object is wrapped as an `ErrorResponse` holding one `Error`;
                    // if `errorObject` is null, that error's message is null.
                    _getShippingMethodState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = dataState.errorObject?.errorDesc)))
                    )
                    LoaderManager.showLoader(false)
                }
                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mirrors `getShippingMethod` against the set use case, storing the raw `ResponseBody` on
     * success.
     */
    fun setShippingMethods(
        cartId: String,
        userType: String,
        shippingModeCode: String,
        onSuccess: () -> Unit
    ) {
        setShippingMethodsUseCase.invoke(
            cartId = cartId,
            userType = userType,
            shippingModeCode = shippingModeCode
        ).onEach { dataState ->
            when (dataState) {
                is Resource.ErrorArray -> {
                    _setShippingMethodState.value =
                        GenericResponseState(error = dataState.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _setShippingMethodState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.Success -> {
                    _setShippingMethodState.value =
                        GenericResponseState(response = dataState.data)
                    LoaderManager.showLoader(false)
                    // Runs after the success state is stored and the loader hidden, so anything it
                    // triggers already sees the response in `setShippingMethodState`.
                    onSuccess.invoke()
                }
                is Resource.ErrorObject -> {
                    _setShippingMethodState.value = GenericResponseState(
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = dataState.errorObject?.errorDesc)))
                    )
                    LoaderManager.showLoader(false)
                }
                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }
}
