/*
 * Stateless singleton callback whose invoke returns Unit and has no effects.
 */
package com.kr.ui_component.product.ui_cart.ui.component

internal object DeleteGiftProductNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
