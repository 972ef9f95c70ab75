/*
 * Acts as a flow collector that wraps each emitted cart total in a loaded state and pushes it into
 * the view model's payment-info state flow.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutViewModelPaymentDiscount(private val viewModel: CheckoutViewModel) :
    FlowCollector<CartNewTotalResponse> {
    override suspend fun emit(value: CartNewTotalResponse) {

        viewModel._setPaymentInfoLoadingState.emit(LoadingStateWithData.getLoaded(value))
    }

}
