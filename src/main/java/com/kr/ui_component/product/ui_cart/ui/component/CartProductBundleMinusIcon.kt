/*
 * Shows the minus icon for a cart product bundle, tinted with PrimaryColor so that the drawable's
 * own colors are replaced.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.PrimaryColor
import com.kr.ui_component.R

/**
 * It takes no scope receiver, so it fits any plain composable slot, such as an icon parameter.
 */
internal val CartProductBundleMinusIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_minus),
        contentDescription = "minus",
        tint = PrimaryColor
    )
}
