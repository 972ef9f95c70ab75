/*
 * A selection callback that does nothing, for places that need the handler type but must not
 * react.
 */
package com.kr.ui_productdetails.ui

import com.kr.component_domain.model.product.ProductModel

/**
 * Lambda that ignores product selection
 */
private object IgnoreProductSelection : (ProductModel) -> Unit {
    override fun invoke(selectedProductItem: ProductModel) {
    }
}
