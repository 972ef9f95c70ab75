/*
 * A function object that maps any argument, null included, to null.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private object DefaultContentType : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?) = null
}
