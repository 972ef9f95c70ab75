/*
 * Asks the shared cart view model to reload cart details, with the cart id and user type read from
 * the checkout view model when invoked. The user type is passed as userId.
 */
package com.kr.ui_checkout.ui

import com.kr.sharedmanager.SharedCartViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CartDetailsRefreshAction(
    private val sharedCartViewModel: SharedCartViewModel,
    private val checkoutViewModel: CheckoutViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sharedCartViewModel.getCartDetails(
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value,
            onLoaded = EmptyRewardsCallback,
        )
    }
}
