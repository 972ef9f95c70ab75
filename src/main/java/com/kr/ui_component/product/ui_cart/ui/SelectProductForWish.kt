/*
 * Records a cart entry as the view model's selected product and raises the single-product wish
 * flag; DeleteSelectedProductAction later reads that selection.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import com.kr.cart_domain.model.CartDetailsModel

private class SelectProductForWish(
    private val cartViewModel: CartViewModel,
    private val btnWishOneProduct: MutableState<Boolean>
) : (CartDetailsModel.Entry) -> Unit {
    override fun invoke(it: CartDetailsModel.Entry) {
        cartViewModel.selectedProduct.value = it
        btnWishOneProduct.value = true
    }
}
