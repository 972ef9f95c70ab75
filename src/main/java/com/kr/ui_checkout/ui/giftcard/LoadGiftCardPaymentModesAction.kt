/*
 * Action that calls setPaymentModes with the payment modes view model's own cart id and user type
 * and the gift card balance code. It also passes a callback that marks gift card as the selected
 * payment mode.
 */
package com.kr.ui_checkout.ui.giftcard

import com.kr.checkout_domain.model.PaymentMode
import com.kr.core.DigitalBalance
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class LoadGiftCardPaymentModesAction(
    private val paymentModesViewModel: PaymentModesViewModel,
) : () -> Unit {
    override fun invoke() {
        paymentModesViewModel.setPaymentModes(
            paymentModesViewModel.cartId.value,
            paymentModesViewModel.userType.value,
            DigitalBalance.GIFTCARD.code,
            {
                paymentModesViewModel.selectedPaymentMode.value =
                    PaymentMode(DigitalBalance.GIFTCARD.code)
            },
        )
    }
}
