/*
 * Toggles zoom on a double tap: at exactly scale 1 it zooms to 2; at any other scale, such as 1.5
 * after a pinch, it returns to 1 and restores the offsets saved in initialOffset.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class DoubleTapToggleZoom(
    private val scale: MutableState<Float>,
    private val initialOffset: MutableState<Offset>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>
) :
    (Offset) -> Unit {
    override fun invoke(tapOffset: Offset) {
        if (scale.value == 1f) {
            scale.value = 2f
        } else {
            scale.value = 1f
            offsetX.value = initialOffset.value.x
            offsetY.value = initialOffset.value.y
        }
    }
}
