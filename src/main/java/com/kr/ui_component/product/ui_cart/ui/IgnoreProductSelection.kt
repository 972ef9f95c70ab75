/*
 * A product selection handler that ignores its argument and changes no state.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.component_domain.model.product.ProductModel

private object IgnoreProductSelection : (ProductModel) -> Unit {
    override fun invoke(it: ProductModel) {
        // no-op
    }
}
