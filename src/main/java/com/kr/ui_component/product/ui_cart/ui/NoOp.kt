/*
 * An action that does nothing, usable wherever a no-argument callback is required.
 */
package com.kr.ui_component.product.ui_cart.ui

private object NoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
