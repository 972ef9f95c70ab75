/*
 * Product handler that discards its argument; invoking it has no effect.
 */
package com.kr.aldawaa.ui.nested

import com.kr.component_domain.model.product.ProductModel

internal object StartScreenIgnoreProduct4 : (ProductModel) -> Unit {
    override fun invoke(product: ProductModel) {}
}
