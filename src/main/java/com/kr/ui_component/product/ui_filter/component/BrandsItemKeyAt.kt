/*
 * Turns a per-item key function into a key lookup by index over items.
 */
package com.kr.ui_component.product.ui_filter.component

class BrandsItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
