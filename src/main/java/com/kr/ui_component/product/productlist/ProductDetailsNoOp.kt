package com.kr.ui_component.product.productlist

import com.kr.component_domain.model.product.ProductModel

/** No-op default product callback for getProductDetailsById. */
internal object ProductDetailsNoOp : (ProductModel) -> Unit {
    /**
     * Ignores the product, so callers may leave the callback out.
     */
    override fun invoke(product: ProductModel) {}
}
