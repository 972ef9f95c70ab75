/*
 * Wraps a navigation callback so that invoking this object simply runs goHome.
 */
package com.kr.ui_component.product.ui_cart.ui

private class GoHomeAction(
    private val goHome: () -> Unit
) : () -> Unit {
    override fun invoke() {
        goHome.invoke()
    }
}
