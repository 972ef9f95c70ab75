/*
 * Maps a list index to that item's key via the supplied key function.
 */
package com.kr.ui_checkout.ui.missingProduct

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
