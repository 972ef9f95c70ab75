/*
 * Turns a list index into the content type of the item at that position, and an out-of-range index
 * throws.
 */
package com.kr.ui_component.product.ui_wishlist

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
