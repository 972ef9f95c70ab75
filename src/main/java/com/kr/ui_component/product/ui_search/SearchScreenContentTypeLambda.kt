/*
 * Reports null as the content type for every index, after reading that item.
 */
package com.kr.ui_component.product.ui_search

class SearchScreenContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws here before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
