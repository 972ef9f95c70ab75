/*
 * Turns a list index into a content type by applying the mapping to that item; out-of-range
 * indexes throw.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any?
        = contentType.invoke(items[it])
}
