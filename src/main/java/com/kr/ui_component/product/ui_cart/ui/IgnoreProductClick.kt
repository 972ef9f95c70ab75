/*
 * A product click handler that does nothing, for callers that require one.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.component_domain.model.product.ProductModel

private object IgnoreProductClick : (ProductModel) -> Unit {
    override fun invoke(it: ProductModel) {
        // no-op
    }
}
