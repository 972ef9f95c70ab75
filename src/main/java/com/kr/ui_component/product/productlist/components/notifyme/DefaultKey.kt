/*
 * A function object that returns null for every non-null argument.
 */
package com.kr.ui_component.product.productlist.components.notifyme

private object DefaultKey : Function1<Any, Nothing?> {
    override fun invoke(it: Any) = null
}
