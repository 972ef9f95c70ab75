/*
 * Applies the key function to the item at the given index; an invalid index throws.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private class IndexedKey2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any?
        = key.invoke(items[it])
}
