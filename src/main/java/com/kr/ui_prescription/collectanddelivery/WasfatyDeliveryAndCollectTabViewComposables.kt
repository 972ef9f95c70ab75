/*
 * Supplies tab-row slot lambdas for this screen that hide the selected-tab indicator and the
 * divider line.
 */
package com.kr.ui_prescription.collectanddelivery

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Draws no tab indicator.
val wasfatyDeliveryAndCollectIndicatorLambda: @Composable (List<TabPosition>) -> Unit = {}
/**
 * A transparent divider keeps its layout thickness while drawing nothing visible.
 */
val wasfatyDeliveryAndCollectDividerLambda: @Composable () -> Unit = {
    HorizontalDivider(color = Color.Transparent)
}
