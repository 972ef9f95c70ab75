/*
 * Holds the cart list's shared composable lambdas as object fields, so each one is created once
 * and the same instance is reused.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCartList {
    /**
     * lambda_1 needs a LazyItemScope and lambda_2 a RowScope, matching the receivers of the
     * lambdas they hold.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = CartListItemSpacer

    internal val lambda_2: @Composable RowScope.() -> Unit = CartListClearAllLabel
}
