/*
 * Keeps the bundle item's delete icon and minus icon lambdas in one object, so that callers share
 * the same instances.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCartProductBundleItems {
    internal val lambda_1: @Composable () -> Unit = CartProductBundleDeleteIcon

    internal val lambda_2: @Composable () -> Unit = CartProductBundleMinusIcon
}
