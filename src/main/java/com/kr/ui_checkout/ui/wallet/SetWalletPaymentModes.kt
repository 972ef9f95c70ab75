/*
 * Chooses wallet as the payment mode, using the payment-modes view model's own cart id and user
 * type along with the wallet code.
 */
package com.kr.ui_checkout.ui.wallet

import com.kr.checkout_domain.model.PaymentMode
import com.kr.core.DigitalBalance
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class SetWalletPaymentModes(
    private val paymentModesViewModel: PaymentModesViewModel
) : Function0<Unit> {
    override fun invoke() {
        paymentModesViewModel.setPaymentModes(
            paymentModesViewModel.cartId.value,
            paymentModesViewModel.userType.value,
            DigitalBalance.WALLET.code
        ) {
            // Runs only when setPaymentModes invokes this callback, so the on-screen selection
            // follows that call.
            paymentModesViewModel.selectedPaymentMode.value = PaymentMode(DigitalBalance.WALLET.code)
        }
    }
}
