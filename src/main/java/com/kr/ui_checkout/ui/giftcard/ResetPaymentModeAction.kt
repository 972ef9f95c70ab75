/*
 * Action that resets the selected payment mode to a PaymentMode with an empty code, then requests
 * fresh cart details for the checkout view model's cart id and user type.
 */
package com.kr.ui_checkout.ui.giftcard

import com.kr.checkout_domain.model.PaymentMode
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class ResetPaymentModeAction(
    private val paymentModesViewModel: PaymentModesViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val checkoutViewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        paymentModesViewModel.selectedPaymentMode.value = PaymentMode("")
        // The user type value is passed as userId.
        sharedCartViewModel.getCartDetails(
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value,
        )
    }
}
