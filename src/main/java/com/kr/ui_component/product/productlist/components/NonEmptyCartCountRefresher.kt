/*
 * Cart-details callback for the anonymous path. A null list counts as empty, and only a list with
 * entries copies the total cart quantity into the cart count.
 */
package com.kr.ui_component.product.productlist.components

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.sharedmanager.SharedCartViewModel

internal class NonEmptyCartCountRefresher(
    private val sharedCartViewModel: SharedCartViewModel
) : Function1<List<CartDetailsModel.Rewards>?, Unit> {
    override fun invoke(list: List<CartDetailsModel.Rewards>?) {
        if ((list ?: emptyList()).isNotEmpty()) {
            sharedCartViewModel._cartCount.value = sharedCartViewModel.totalCartQty.value
        }
    }
}
