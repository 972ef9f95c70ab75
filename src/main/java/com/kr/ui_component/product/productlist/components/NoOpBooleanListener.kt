/*
 * Boolean listener that ignores every value it receives.
 */
package com.kr.ui_component.product.productlist.components

internal object NoOpBooleanListener : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
