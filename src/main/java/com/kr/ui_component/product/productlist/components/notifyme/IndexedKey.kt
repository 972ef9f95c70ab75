/*
 * Maps a list index to a key by passing that position's item to the key function.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private class IndexedKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any?
        = key.invoke(items[it])
}
