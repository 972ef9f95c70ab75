/*
 * Cart-details callback used after a signed-in user adds a product. It copies the view model's
 * total cart quantity into its cart count state.
 */
package com.kr.ui_component.product.productlist.components

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

internal class CartCountRefresher(
    private val sharedCartViewModel: SharedCartViewModel
) : Function1<List<CartDetailsModel.Rewards>?, Unit> {
    override fun invoke(list: List<CartDetailsModel.Rewards>?) {
        if (list.isNullOrEmpty()) Unit
        sharedCartViewModel._cartCount.value = sharedCartViewModel.totalCartQty.value
    }
}
