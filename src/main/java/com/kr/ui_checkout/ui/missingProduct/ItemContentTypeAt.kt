/*
 * Turns an item content-type function into an index lookup; out-of-range indexes throw.
 */
package com.kr.ui_checkout.ui.missingProduct

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
