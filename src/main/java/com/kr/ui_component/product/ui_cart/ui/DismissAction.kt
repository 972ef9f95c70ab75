/*
 * A function object that forwards every invocation to the wrapped dismiss lambda.
 */
package com.kr.ui_component.product.ui_cart.ui

private class DismissAction(private val dismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
