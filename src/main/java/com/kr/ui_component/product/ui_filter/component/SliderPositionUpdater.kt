/*
 * Builds a slider range-change callback that writes each new range into the given state, so labels
 * reading it recompose.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

@Composable
private fun SliderPositionUpdater(
    sliderPosition: MutableState<ClosedFloatingPointRange<Float>>
): (ClosedFloatingPointRange<Float>) -> Unit = {
    sliderPosition.value = it
}
