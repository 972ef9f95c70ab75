/*
 * Turns an item-to-key function into an index-to-key function over items.
 */
package com.kr.ui_clinics.ui.add_appointment

private class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
     override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
