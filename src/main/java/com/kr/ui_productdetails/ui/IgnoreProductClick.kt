package com.kr.ui_productdetails.ui

import com.kr.component_domain.model.product.ProductModel

/**
 * Lambda that ignores product clicks
 */
private object IgnoreProductClick : (ProductModel) -> Unit {
    /**
     * Clicks have no effect; the clicked item is dropped.
     */
    override fun invoke(clickedProductItem: ProductModel) {
    }
}
