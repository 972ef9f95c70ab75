/*
 * Turns a list position into a key by applying the key function to that item.
 */
package com.kr.components

class CustomMapItemKey constructor(
    private val key: (AutocompleteResult) -> Any,
    private val items: List<AutocompleteResult>
) : (Int) -> Any {
    override fun invoke(value: Int) = key(items[value])
}
