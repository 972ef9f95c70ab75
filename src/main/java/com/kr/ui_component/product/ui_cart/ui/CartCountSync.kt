/*
 * Callable that copies the shared total cart quantity into the cart count state when handed a
 * rewards list.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

class CartCountSync(
    private val sharedCartViewModel: SharedCartViewModel,
) : (List<CartDetailsModel.Rewards?>?) -> Unit {
    override fun invoke(rewardProgramList: List<CartDetailsModel.Rewards?>?) {
        // A null or empty list leaves the count unchanged.
        if (!rewardProgramList.isNullOrEmpty()){
            sharedCartViewModel._cartCount.value = sharedCartViewModel.totalCartQty.value
        }
    }
}
