/*
 * Moves the map camera to the first entry of a shared location list. It runs as a suspend lambda
 * that takes a coroutine scope.
 */
package com.kr.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class CustomMapAnimateToFirstLocation constructor(
    private val locationList: MutableState<ArrayList<LatLng>>,
    private val cameraPositionState: CameraPositionState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list leaves the camera unchanged. Only index 0 is used, so later entries never
        // affect the camera.
        if (locationList.value.size >= 1) {
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLng(locationList.value[0])
            )
            Log.v("cameraPositionState", locationList.value[0].toString())
        }
    }
}
