/*
 * Turns a per-item content-type function into the grid's index-based form by looking up
 * items[index] first, which throws for an out-of-range index.
 */
package com.kr.ui_component.product.productlist.components

class ProductsGridListItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
