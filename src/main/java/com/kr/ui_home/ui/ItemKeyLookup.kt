package com.kr.ui_home.ui

// Resolves the lazy-list key for the item at the given index.
class ItemKeyLookup(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when the index is outside items.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
