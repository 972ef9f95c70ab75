/*
 * A second product handler that also ignores the product and does nothing.
 */
package com.kr.aldawaa.ui.nested

import com.kr.component_domain.model.product.ProductModel

internal object StartScreenIgnoreProduct5 : (ProductModel) -> Unit {
    override fun invoke(product: ProductModel) {}
}
