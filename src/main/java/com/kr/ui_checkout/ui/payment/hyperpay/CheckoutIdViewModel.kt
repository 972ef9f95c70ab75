/*
 * Fetches a payment checkout id for a cart and exposes the request's progress as Compose state.
 * getCheckoutId collects the use case's Resource flow in viewModelScope and replaces
 * getCheckoutIdState with a new GenericResponseState on each emission, so loading, response and
 * error are never set together. On success the returned payment checkout id is also saved through
 * userPreference.
 */
package com.kr.ui_checkout.ui.payment.hyperpay

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_domain.model.CheckoutId
import com.kr.checkout_interactors.usecase.GetCheckoutIdUseCase
import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CheckoutIdViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val getCheckoutIdUseCase: GetCheckoutIdUseCase,
    private val userPreference: UserPreference
) : ViewModel() {

    /**
     * cartId and userType are only held here; GetCheckoutIdView fills them and then passes them
     * back as arguments to getCheckoutId.
     */
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")

    /**
     * Only this class writes the mutable state; the UI reads it through the read-only
     * getCheckoutIdState.
     */
    private val _getCheckoutIdState = mutableStateOf(GenericResponseState<CheckoutId>())
    val getCheckoutIdState: State<GenericResponseState<CheckoutId>> = _getCheckoutIdState
    fun getCheckoutId(
        cartId: String,
        userType: String,
        ccPaymentInfoCode: String? = null
    ) {
        // Each call starts another collection in viewModelScope. Two calls would both write the
        // same state, so the latest emission wins. Collection is cancelled when the ViewModel is
        // cleared.
        getCheckoutIdUseCase.invoke(cartId, userType, ccPaymentInfoCode)
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                        _getCheckoutIdState.value = GenericResponseState(isLoading = true)
                    }

                    is Resource.Success -> {
                        _getCheckoutIdState.value = GenericResponseState(response = result.data)
                        // A null data or id saves an empty string, which overwrites any id saved
                        // earlier.
                        userPreference.saveHyperpayCheckoutId(result.data?.paymentCheckoutId ?: "")
                    }

                    is Resource.ErrorObject -> {
                        // A single error object is wrapped into a one-entry errors list. The UI
                        // can then read errors.firstOrNull()?.message the same way for every error
                        // kind.
                        _getCheckoutIdState.value = GenericResponseState(
                            error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorObject?.errorDesc)))
                        )
                    }

                    is Resource.ErrorArray -> {
                        _getCheckoutIdState.value =
                            GenericResponseState(error = result.errorArray)
                    }

                    else -> {
                        // Any other Resource case uses errorString in the same one-entry shape.
                        _getCheckoutIdState.value = GenericResponseState(
                            error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorString)))
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
