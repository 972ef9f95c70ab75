/*
 * Exposes the empty-cart content lambda through one shared object field.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmptyCart {
    internal val lambda_1: @Composable () -> Unit = EmptyCartNoOpContent
}
