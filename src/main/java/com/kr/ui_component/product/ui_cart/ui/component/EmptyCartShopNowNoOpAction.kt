/*
 * Supplies an action with no arguments whose invoke returns without any effect.
 */
package com.kr.ui_component.product.ui_cart.ui.component

internal class EmptyCartShopNowNoOpAction : Function0<Unit> {
    // No-op action.
    override fun invoke() {
    }
}
