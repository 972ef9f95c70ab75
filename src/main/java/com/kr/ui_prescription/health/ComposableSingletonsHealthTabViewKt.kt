package com.kr.ui_prescription.health

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab indicator that draws nothing
internal val lambda_1: @Composable (List<TabPosition>) -> Unit = {}

// Tab row divider with a transparent color
internal val lambda_2: @Composable () -> Unit = {
    HorizontalDivider(color = Color.Transparent)
}
