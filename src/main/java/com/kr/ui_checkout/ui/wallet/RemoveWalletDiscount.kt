/*
 * Removes an applied wallet discount from the checkout cart, as a () -> Unit action that runs no
 * checks before the call.
 */
package com.kr.ui_checkout.ui.wallet

import android.util.Log

import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_wallet.WalletViewModel

internal class RemoveWalletDiscount(
    private val checkoutViewModel: CheckoutViewModel,
    private val walletViewModel: WalletViewModel,
    private val userType: String
) : Function0<Unit> {
    override fun invoke() {
        // Logged at verbose level under the wallet tag before the request.
        Log.v("wallet", " discounts Remove " + checkoutViewModel.cartId.value)
        walletViewModel.removeWalletBalance(
            checkoutViewModel.cartId.value,
            userType
        )
    }
}
