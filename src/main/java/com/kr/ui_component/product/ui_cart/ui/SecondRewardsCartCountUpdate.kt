/*
 * Rewards callback. When at least one reward arrives, _cartCount is set to the shared totalCartQty
 * value; a null or empty list leaves it unchanged.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

private class SecondRewardsCartCountUpdate(
    private val sharedCartViewModel: SharedCartViewModel,
) : (List<CartDetailsModel.Rewards>?) -> Unit {
    override fun invoke(it: List<CartDetailsModel.Rewards>?) {
        if (!it.isNullOrEmpty()) {
            sharedCartViewModel._cartCount.value = sharedCartViewModel.totalCartQty.value
        }
    }
}
