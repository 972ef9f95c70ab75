/*
 * Callback run with a string that it ignores. It clears the credit-card info code, replaces the
 * selected saved card with a default SavedPaymentCard, and makes Arbahi the selected payment mode.
 */
package com.kr.ui_checkout.ui.arbahi

import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.core.DigitalBalance
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class PaymentModeResetCallback(
    private val paymentModesViewModel: PaymentModesViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        paymentModesViewModel.ccPaymentInfoCode.value = ""
        paymentModesViewModel.selectedSavedCard.value = SavedPaymentCard()
        paymentModesViewModel.selectedPaymentMode.value = PaymentMode(DigitalBalance.ARBAHI.code)
    }
}
