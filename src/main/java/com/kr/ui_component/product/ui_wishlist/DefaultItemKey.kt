/*
 * A key function that ignores its item and always returns null.
 */
package com.kr.ui_component.product.ui_wishlist

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
