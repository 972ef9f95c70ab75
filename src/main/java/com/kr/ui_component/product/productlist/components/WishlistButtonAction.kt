/*
 * Click handler that passes its product to the wishlist callback on every tap.
 */
package com.kr.ui_component.product.productlist.components

import com.kr.component_domain.model.product.ProductModel

internal class WishlistButtonAction(
    private val wishlistBtnClicked: (ProductModel) -> Unit,
    private val product: ProductModel
) : Function0<Unit> {
    override fun invoke() {
        wishlistBtnClicked(product)
    }
}
