/*
 * Forwards a product click only when the product is known not to be missing. A null flag blocks
 * the click just like true, and so does a null handler.
 */
package com.kr.ui_component.product.productlist.components

import com.kr.component_domain.model.product.ProductModel

internal class MissingCheckedClickAction(
    private val isMissingProduct: Boolean?,
    private val onClickItem: ((ProductModel) -> Unit)?,
    private val product: ProductModel
) : Function0<Unit> {
    override fun invoke() {
        if (isMissingProduct == false) {
            onClickItem?.invoke(product)
        }
    }
}
