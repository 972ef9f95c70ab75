/*
 * Supplies tab-row slot lambdas that hide both the selected-tab indicator and the visible divider
 * line.
 */
package com.kr.ui_prescription.collectanddelivery

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Draws no tab indicator.
val deliveryAndCollectIndicatorLambda: @Composable (List<TabPosition>) -> Unit = {}
/**
 * Still lays out a divider at its normal thickness, just drawn in a transparent colour.
 */
val deliveryAndCollectDividerLambda: @Composable () -> Unit = {
    HorizontalDivider(color = Color.Transparent)
}
