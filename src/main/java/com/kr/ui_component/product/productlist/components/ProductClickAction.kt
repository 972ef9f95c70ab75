/*
 * Click handler that passes its product to the optional item callback. With no callback, the tap
 * does nothing.
 */
package com.kr.ui_component.product.productlist.components

import com.kr.component_domain.model.product.ProductModel

internal class ProductClickAction(
    private val onClickItem: ((ProductModel) -> Unit)?,
    private val product: ProductModel
) : Function0<Unit> {
    override fun invoke() {
        onClickItem?.invoke(product)
    }
}
