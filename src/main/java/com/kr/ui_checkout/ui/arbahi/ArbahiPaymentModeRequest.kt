/*
 * Asks PaymentModesViewModel to apply the Arbahi digital-balance payment mode for its own cart id
 * and user type. It passes PaymentModeResetCallback as the string callback.
 */
package com.kr.ui_checkout.ui.arbahi

import com.kr.core.DigitalBalance
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class ArbahiPaymentModeRequest(
    private val paymentModesViewModel: PaymentModesViewModel,
) : () -> Unit {
    override fun invoke() {
        paymentModesViewModel.setPaymentModes(
            paymentModesViewModel.cartId.value,
            paymentModesViewModel.userType.value,
            DigitalBalance.ARBAHI.code,
            PaymentModeResetCallback(paymentModesViewModel)
        )
    }
}
