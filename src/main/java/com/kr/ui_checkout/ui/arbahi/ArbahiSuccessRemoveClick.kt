/*
 * Acts as a plain no-argument callback that shows a short toast and then removes the arbahi
 * balance for the current cart.
 */
package com.kr.ui_checkout.ui.arbahi

import android.content.Context
import android.widget.Toast
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel

class ArbahiSuccessRemoveClick(
    private val context: Context,
    private val arabahiViewModel: ArabahiViewModel,
    private val checkoutViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Remove arbahi clicked", Toast.LENGTH_SHORT).show()
        // Reads the cart id at click time, not when the handler is built.
        arabahiViewModel.removeArbahiBalance(checkoutViewModel.cartId.value)
    }
}
