/*
 * Content-type function that ignores its argument and always returns null, so every item shares
 * one type.
 */
package com.kr.ui_component.product.ui_filter.component

object BrandsNoContentType : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
