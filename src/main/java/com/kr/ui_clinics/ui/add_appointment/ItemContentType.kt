/*
 * Maps a row index to the content type of the item at that index.
 */
package com.kr.ui_clinics.ui.add_appointment

private class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
     override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
