package com.kr.ui_home.ui

// Content type lookup that reads the item at the index but always reports no content type.
class NullContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An out-of-range index still throws, even though the item is discarded.
     */
    override fun invoke(index: Int) = items[index]?.let { null }
}
