/*
 * Hides the checkout gift-card dialog by setting its shared visibility flag to false.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

class CloseCheckoutGiftCardDialog(
    private val checkoutGiftCardDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checkoutGiftCardDialog.value = false
    }
}
