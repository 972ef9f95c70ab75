/*
 * Two reusable composable lambdas for a tab row: an indicator that ignores tab positions and draws
 * nothing.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab indicator that draws nothing
internal val lambda1: @Composable (List<TabPosition>) -> Unit = { tabPositions -> }

/**
 * Divider stays in the layout but is invisible.
 */
internal val lambda2: @Composable () -> Unit = {
    HorizontalDivider(
        color = Color.Transparent
    )
}
