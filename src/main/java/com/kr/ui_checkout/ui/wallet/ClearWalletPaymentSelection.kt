/*
 * Clears the chosen payment mode and reloads the cart, as one action usable wherever a () -> Unit
 * is expected.
 */
package com.kr.ui_checkout.ui.wallet

import com.kr.checkout_domain.model.PaymentMode
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

internal class ClearWalletPaymentSelection(
    private val paymentModesViewModel: PaymentModesViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val checkoutViewModel: CheckoutViewModel
) : Function0<Unit> {
    override fun invoke() {
        paymentModesViewModel.selectedPaymentMode.value = PaymentMode("")
        // The selection is cleared before the reload starts. Cart id and user type come from the
        // checkout view model, and any rewards returned with the cart are ignored.
        sharedCartViewModel.getCartDetails(
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value,
            onLoaded = IgnoreRewardsList
        )
    }
}
