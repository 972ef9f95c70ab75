/*
 * Click handler for sending the typed Arbahi amount, which either opens the profile-update dialog,
 * requests an OTP for the checkout cart, or flags the amount as invalid.
 */
package com.kr.ui_checkout.ui.arbahi

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel

internal class ArbahiAmountSendAction(
    private val arabahiViewModel: ArabahiViewModel,
    private val arbahiCustomerInfoState: ArbahiCustomerInfoModel,
    private val validationHelper: ValidationHelper,
    private val checkoutViewModel: CheckoutViewModel,
    private val showUpdateDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        Log.v(
            "arbahi",
            "" + " request data sendOTP -> " + arabahiViewModel.userInputArbahiAmount.value
                    + " , " + arbahiCustomerInfoState.pointsBalanceAmount +
                    " , " + validationHelper.emptyvalidation(arabahiViewModel.userInputArbahiAmount.value ?: "")
        )
        // The profile flag is compared as the text "false", and when it matches, no validation or
        // OTP request happens at all.
        if (arbahiCustomerInfoState.profileUpdated == "false") {
            showUpdateDialog.value = true
            return
        }
        // All three checks must pass: emptyvalidation returns true, the text parses as a number
        // not above the points balance, and no amount error is already set. For example, with a
        // balance of 40, "50" or "abc" fails.
        if (validationHelper.emptyvalidation(arabahiViewModel.userInputArbahiAmount.value ?: "") &&
            arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?.let { it <= arbahiCustomerInfoState.pointsBalanceAmount } == true && !arabahiViewModel.isErrorAmount.value
        ) {
            arabahiViewModel.otpArbahi(checkoutViewModel.cartId.value)
        } else {
            arabahiViewModel.isErrorAmount.value = true
        }
    }
}
