/*
 * Sends a cart's gift-wrap choice through the use case and exposes the request's progress as
 * Compose state. setGiftWrapToCart collects the use case's flow in viewModelScope and turns each
 * Resource it emits into a new GenericResponseState. The UI reads that state through
 * setGiftWrapToCartState.
 */
package com.kr.ui_checkout.ui.giftwrap

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_interactors.usecase.SetGiftWrapToCartUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

@HiltViewModel
class GiftWrapViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val setGiftWrapToCartUseCase: SetGiftWrapToCartUseCase
) : ViewModel() {

    /**
     * Only setGiftWrapToCart writes this. Each emission replaces the whole object, so a Loading
     * value drops any earlier response or error, and a Success drops any earlier error.
     */
    private val _setGiftWrapToCartState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setGiftWrapToCartState: State<GenericResponseState<ResponseBody>> = _setGiftWrapToCartState

    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    var selectedGiftWrap = mutableStateOf(false)

    fun setGiftWrapToCart(
        cartId: String,
        userType: String,
        isGiftWrap: Boolean

    ) {

        // Each call starts its own collection tied to viewModelScope, which is cancelled when the
        // ViewModel is cleared. An earlier call is not cancelled by a later one, so if two
        // overlap, whichever flow emits last sets the state.
        setGiftWrapToCartUseCase.invoke(
            cartId = cartId,
            userType = userType,
            isGiftWrap = isGiftWrap
        ).onEach { result ->
            when (result) {
                is Resource.Success<ResponseBody> -> {
                    _setGiftWrapToCartState.value = GenericResponseState(response = result.data)
                }
                is Resource.ErrorArray -> {
                    _setGiftWrapToCartState.value =
                        GenericResponseState(error = result.errorArray)
                }
                is Resource.ErrorObject -> {
                    _setGiftWrapToCartState.value = GenericResponseState()
                }
                is Resource.Loading -> {
                    _setGiftWrapToCartState.value = GenericResponseState(isLoading = true)

                }
                is Resource.ErrorString -> {
                    _setGiftWrapToCartState.value =
                        GenericResponseState(errorsString = result.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
