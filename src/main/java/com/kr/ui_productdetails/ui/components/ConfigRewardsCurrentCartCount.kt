/*
 * Once current-cart details load for a configurable product, copies the total cart quantity into
 * the shared cart count whenever the rewards list is non-empty.
 */
package com.kr.ui_productdetails.ui.components

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

class ConfigRewardsCurrentCartCount(
    private val sharedCartViewModel: SharedCartViewModel
): (List<CartDetailsModel.Rewards>?) -> Unit  {
    override fun invoke(it: List<CartDetailsModel.Rewards>?) {
        // A null or empty rewards list changes nothing.
        it?.let {
            if (it.isNotEmpty()) {
                sharedCartViewModel._cartCount.value =
                    sharedCartViewModel.totalCartQty.value
            }
        }
    }

}
