/*
 * Calls EmptyCart with a shop-now action that does nothing when invoked.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.Composable

internal val EmptyCartNoOpContent: @Composable () -> Unit = {
    EmptyCart(EmptyCartShopNowNoOpAction())
}
