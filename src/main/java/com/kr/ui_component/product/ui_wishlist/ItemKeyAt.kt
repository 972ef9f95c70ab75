/*
 * Looks up the item at an index and returns the key function's result for it.
 */
package com.kr.ui_component.product.ui_wishlist

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = key.invoke(items[idx])
}
