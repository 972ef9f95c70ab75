/*
 * Redeems the Arbahi balance for the checkout cart once an OTP is entered.
 */
package com.kr.ui_checkout.ui.arbahi

import androidx.compose.runtime.MutableState
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel

internal class ArbahiOtpRedeemAction(
    private val arabahiViewModel: ArabahiViewModel,
    private val checkoutViewModel: CheckoutViewModel,
    private val isErrordiscountcode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If the OTP is empty or the error flag is set, nothing happens, and unlike the amount
        // action no error is raised.
        if (!isErrordiscountcode.value && arabahiViewModel.userInputArbahiOTP.value.length > 0) {
            arabahiViewModel.redeemArbahiBalance(checkoutViewModel.cartId.value)
        }
    }
}
