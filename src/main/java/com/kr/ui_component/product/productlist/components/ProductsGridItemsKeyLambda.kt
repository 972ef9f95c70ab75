/*
 * Returns null for any item passed in, whatever its type.
 */
package com.kr.ui_component.product.productlist.components

object ProductsGridItemsKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
