/*
 * Handles transform gestures on a zoomable image with the (centroid, pan, zoom, rotation) shape of
 * a Compose transform callback. Each call multiplies the current scale by the gesture zoom and
 * clamps it to [minScale, maxScale]. It then moves the pan offsets and clamps them to a range that
 * widens as the scale grows. On the first non-zero pan it records the offsets in initialOffset,
 * which DoubleTapToggleZoom restores when zooming out.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Transform gesture handler: zooms around the view center and pans within the zoomed bounds
internal class PinchToZoomGesture(
    private val minScale: Float,
    private val maxScale: Float,
    private val scope: PointerInputScope,
    private val slowMovement: Float,
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val initialOffset: MutableState<Offset>
) :
    (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        angle: Float
    ) {
        val nextScale = scale.value * zoom
        // Restrict result scale
        scale.value = nextScale.coerceIn(minScale, maxScale)
        val screenWidth = scope.size.width / 2
        val screenHeight = scope.size.height / 2
        val newOffsetX = screenWidth - offsetX.value
        // This is non-zero only when clamping changed the scale: scale 3 with zoom 2 and max 5
        // gives nextScale 6 and scale 5, so the factor is 0.2 times the distance from the
        // half-width to offsetX.
        val dzoomX = (nextScale / scale.value - 1f) * (newOffsetX)
        val newOffsetY = screenHeight - offsetY.value
        val dzoomY = (nextScale / scale.value - 1f) * (newOffsetY)
        // The pan limit grows with the scale: width 1000 at scale 3 allows ±1000, while scale 1
        // allows 0, so nothing can pan.
        val mMaxTranslationX = scope.size.width / 2 * (scale.value - 1f)
        val mMinTranslationX = -mMaxTranslationX
        val mMaxTranslationY = scope.size.height / 2 * (scale.value - 1f)
        val mMinTranslationY = -mMaxTranslationY
        if (scale.value <= maxScale) {
            // The pan is multiplied by scale and slowMovement, so the same finger movement moves
            // the image further when it is zoomed in.
            offsetX.value =
                (offsetX.value + pan.x * scale.value * slowMovement + dzoomX).coerceIn(
                    mMinTranslationX,
                    mMaxTranslationX
                )
            offsetY.value =
                (offsetY.value + pan.y * scale.value * slowMovement + dzoomY).coerceIn(
                    mMinTranslationY,
                    mMaxTranslationY
                )
        }
        // initialOffset is written only once, while it still holds the zero offset.
        if (pan != Offset(0f, 0f)) {
            if (initialOffset.value == Offset(0f, 0f)) {
                initialOffset.value = Offset(offsetX.value, offsetY.value)
            }
        }
    }
}
