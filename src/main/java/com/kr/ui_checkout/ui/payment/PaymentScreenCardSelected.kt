/*
 * Callback taking a String id that marks a saved card as selected and reports checkout progress.
 */
package com.kr.ui_checkout.ui.payment

import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.analytics.AnalyticsManager
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

private class PaymentScreenCardSelected(
    private val paymentModesViewModel: PaymentModesViewModel,
    private val selectedSavedCard: SavedPaymentCard,
    private val analyticsManager: AnalyticsManager
) : Function1<String, Unit> {
    /**
     * The id argument is ignored, so the card captured at construction is always used. A null
     * cardType is reported as an empty payment method.
     */
    override fun invoke(id: String) {
        paymentModesViewModel.selectedSavedCard.value = selectedSavedCard
        analyticsManager.checkOutProgress(
            paymentMethod = selectedSavedCard.cardType?.name ?: ""
        )
    }
}
