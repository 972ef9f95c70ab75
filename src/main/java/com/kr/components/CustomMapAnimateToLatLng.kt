/*
 * Animates the map camera to one coordinate fixed at construction, suspending until the animation
 * ends or is cancelled.
 */
package com.kr.components

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class CustomMapAnimateToLatLng(
    private val cameraPositionState: CameraPositionState,
    private val latLng: LatLng
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each target coordinate needs its own instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        cameraPositionState.animate(
            CameraUpdateFactory.newLatLng(latLng)
        )
    }
}
