/*
 * Copies the shared view model's total cart quantity into its cart count, but only when the given
 * rewards list is non-null and non-empty.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

private class RefreshCartCount(
    private val sharedCartViewModel: SharedCartViewModel
) : (List<CartDetailsModel.Rewards?>?) -> Unit {
    override fun invoke(list: List<CartDetailsModel.Rewards?>?) {
        if (!list.isNullOrEmpty()) {
            sharedCartViewModel._cartCount.value =
                sharedCartViewModel.totalCartQty.value
        }
    }
}
