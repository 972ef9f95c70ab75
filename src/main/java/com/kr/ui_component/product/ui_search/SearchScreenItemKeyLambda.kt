/*
 * Builds a lazy-list key for an index by passing the index and the item at that index to the
 * supplied key function.
 */
package com.kr.ui_component.product.ui_search

class SearchScreenItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
