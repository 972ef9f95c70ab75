/*
 * Click handler that reloads cart details for the checkout's current cart id, passing userType as
 * the userId. Its onLoaded callback discards the rewards list.
 */
package com.kr.ui_checkout.ui.arbahi

import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel

internal class ArbahiCartRefreshAction(
    private val sharedCartViewModel: SharedCartViewModel,
    private val checkoutViewModel: CheckoutViewModel,
) : () -> Unit {
    override fun invoke() {
        sharedCartViewModel.getCartDetails(
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value,
            onLoaded = ArbahiCartRewardsNoOp
        )
    }
}
