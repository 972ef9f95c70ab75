/*
 * Redeems wallet balance against the checkout cart after checking the amount the user typed, as a
 * () -> Unit action.
 */
package com.kr.ui_checkout.ui.wallet

import com.kr.components.ui.theme.ValidationHelper
import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_wallet.WalletViewModel

internal class RedeemWalletDiscount(
    private val walletCustomerInfoState: WalletBalanceResponseModel,
    private val validationHelper: ValidationHelper,
    private val walletViewModel: WalletViewModel,
    private val checkoutViewModel: CheckoutViewModel,
    private val userType: String
) : Function0<Unit> {
    override fun invoke() {
        // A zero balance skips every check, so no redeem request is sent.
        if (walletCustomerInfoState.walletBalance != 0.0) {
            // If the typed text is not a number, the elvis return leaves invoke. With a balance of
            // 50.0, typing 30 redeems and typing 60 does nothing.
            if (validationHelper.emptyvalidation(
                    walletViewModel.userInputWalletAmount.value
                        ?: ""
                )
            ) {
                // Redeem only when the entered amount does not exceed the wallet balance
                if ((walletViewModel.userInputWalletAmount.value?.toDoubleOrNull() ?: return) <=
                        walletCustomerInfoState.walletBalance
                ) {
                    // Only the cart id and user type are sent; the typed amount is not passed in
                    // this call.
                    walletViewModel.redeemWalletBalance(
                        checkoutViewModel.cartId.value,
                        userType
                    )
                }
            }
        }
    }
}
