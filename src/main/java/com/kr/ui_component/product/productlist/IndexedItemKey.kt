package com.kr.ui_component.product.productlist

/** Default item key for a lazy list that delegates to the provided [key] lambda. */
class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
