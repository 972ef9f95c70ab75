package com.kr.ui_component.product.productlist

/** Lazy list lambda that reads the item at the index and always returns null. */
class IndexedItemEmptyKey(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
