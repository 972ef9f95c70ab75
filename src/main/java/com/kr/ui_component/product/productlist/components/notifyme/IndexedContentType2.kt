/*
 * Looks up the item at an index and returns whatever the content-type mapping yields for it.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private class IndexedContentType2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any?
        = contentType.invoke(items[it])
}
