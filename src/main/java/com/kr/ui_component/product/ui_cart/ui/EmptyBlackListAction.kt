/*
 * A singleton no-argument callback whose invoke has no effect at all.
 */
package com.kr.ui_component.product.ui_cart.ui

private object EmptyBlackListAction : () -> Unit {
    override fun invoke() {
    }
}
