/*
 * Shows the delete icon for a cart product bundle.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.ui_component.R

/**
 * Color.Unspecified leaves the drawable's own colors untinted, and the content description is a
 * fixed string rather than a resource.
 */
internal val CartProductBundleDeleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = "delete",
        tint = Color.Unspecified
    )
}
