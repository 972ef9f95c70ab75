package com.kr.ui_profileorder.tracking

import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.tracking.utilities.AnimationUtils
import com.kr.ui_profileorder.tracking.utilities.MapUtils
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun OpenMap(destination: LatLng, viewModel: TrackingViewModel) {
    val currentLatLng by viewModel.currentLatLng.collectAsState()
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 10f)
        Log.v("CameraPosition", position.toString())
    }
    val uiSettings by remember {
        mutableStateOf(MapUiSettings(compassEnabled = true, zoomControlsEnabled = true))
    }
    val mapProperties by remember {
        mutableStateOf(MapProperties(isMyLocationEnabled = false, mapType = MapType.NORMAL))
    }
    val coroutineScope = rememberCoroutineScope()
    val icon = R.drawable.mapin
    val animator = AnimationUtils.carAnimator()
    // Initial Camera Setup


    var isInitialFocusDone by remember { mutableStateOf(false) }


    LaunchedEffect(currentLatLng) {
        // The camera centre is read before any animation here, so the movement test compares the
        // new fix with where the camera stood when this update arrived.
        val stor = cameraPositionState.position.target

        // Nothing happens until a fix exists and the destination is not (0,0). The focus flag
        // stays false meanwhile, so the first real fix still frames both points.
        if (currentLatLng == null || destination == LatLng(0.0, 0.0)) return@LaunchedEffect

        // The first fix frames car and destination together. After that the camera follows only
        // when the fix differs from the camera centre by more than 0.01 degrees on either axis,
        // about 1.1 km of latitude.
        if (!isInitialFocusDone) {
            val bounds = LatLngBounds.builder()
                .include(currentLatLng ?: LatLng(0.0, 0.0))
                .include(destination)
                .build()

            // 150 is the padding in pixels kept around the bounds.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150)
            // animate suspends until the move ends. If a new fix restarts this effect first, the
            // flag is never set and the next fix frames both points again.
            cameraPositionState.animate(cameraUpdate)
            isInitialFocusDone = true // Mark as done
        } else if (currentLatLng?.isSignificantlyDifferentFrom(stor, threshold = 0.01) == true) {
            // Start animation or perform action

            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                currentLatLng ?: LatLng(0.0, 0.0),
                15f
            ) // Adjust the zoom level as needed
            // This suspends, so the marker animation starts only after the camera has settled.
            cameraPositionState.animate(cameraUpdate)
            animator.addUpdateListener {
                val v = it.animatedFraction
                // The start point is re-read every frame. With no marker yet it begins at the fix
                // itself.
                val from = viewModel.markerPosition.value ?: currentLatLng
                val to = currentLatLng
                if (from != null && to != null) {
                    // Since the start moves each frame, every step closes 90% of v of the
                    // remaining gap rather than a fixed path.
                    viewModel.markerPosition.value = from.interpolate(to, v)
                }

                viewModel.animator(v)
            }
            animator.start()
        }


    }


    GoogleMap(
        modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapClick = { clickedLatLng ->
            // Move camera to the clicked location
            coroutineScope.launch {
                // A tap moves only the camera. The next fix that differs enough from the camera
                // centre pulls it back to the car.
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLng(clickedLatLng)
                )
            }
        }
    ) {

        GoogleMarkers(icon, destination)
        GoogleMarkersCar(viewModel)
    }
}

@Composable
fun GoogleMarkers(
    iconResourceId: Int,
    locationList: LatLng
) {
    val context = LocalContext.current
    val icon = MapUtils.bitmapDescriptorFromVactor(context, iconResourceId)
    Log.v("tracking", " call GoogleMarkersPin " + locationList + " ,")

    // The position is remembered from the first composition, so a later destination value does not
    // move this marker.
    val sourceLocation = rememberMarkerState(position = locationList)
    Marker(
        state = sourceLocation,
        icon = icon
    )
}

@Composable
fun GoogleMarkersCar(
    viewModel: TrackingViewModel
) {
    val positio = viewModel.markerPosition.value
    val rotation = viewModel.markerRotation.value
    Log.v("tracking", " call GoogleMarkersCar " + positio + " ," + rotation)
    val context = LocalContext.current
    val icon = MapUtils.bitmapDescriptorFromVactor(context, R.drawable.car_new)

    if (viewModel.markerPosition.value != null) {
        // A new state on each recomposition lets the marker follow markerPosition.
        val  sourceLocation = MarkerState(position = viewModel.markerPosition.value ?: LatLng(0.0, 0.0))

        Marker(
            state = sourceLocation,
            icon = icon,
            anchor = viewModel.markerAnchor.value,
            rotation = viewModel.markerRotation.value.toFloat()
        )
    }
}

/**
 * Compares two LatLng objects and returns true if the difference in latitude or longitude
 * between them is above a given threshold.
 *
 * @param previous The previous LatLng object to compare against.
 * @param threshold The threshold for the difference. Default is 0.0001.
 * @return Returns true if the difference in latitude or longitude is above the threshold, otherwise false.
 */
fun LatLng.isAboveThreshold(previous: LatLng?, threshold: Double = 0.0001): Boolean {
    // A missing previous point always counts as a change.
    if (previous == null) return true // If previous is null, always return true

    val latDiff = abs(latitude - previous.latitude)
    val lngDiff = abs(longitude - previous.longitude)

    // Axes are tested separately with a strict comparison, so a difference exactly equal to the
    // threshold is not a change.
    return latDiff > threshold || lngDiff > threshold
}

/**
 * Smoothly transitions between two LatLng positions using a smoothing factor.
 *
 * @param to The new LatLng position to transition to.
 * @param alpha A value between 0 and 1, where 1 results in no smoothing and 0 results in full smoothing.
 * @return A smoothed LatLng position between the current and new position.
 */
fun LatLng.smoothTransition(to: LatLng, alpha: Float): LatLng {
    // With alpha 0.25, moving from 0 to 8 gives 2.
    val smoothedLat = latitude * (1 - alpha) + to.latitude * alpha
    val smoothedLng = longitude * (1 - alpha) + to.longitude * alpha

    return LatLng(smoothedLat, smoothedLng)
}

/**
 * Interpolates between two LatLng positions over a given fraction, covering at most
 * 90% of the distance.
 *
 * @param to The target LatLng position for interpolation.
 * @param fraction A value between 0 and 1 representing the interpolation progress.
 * @return The interpolated LatLng position.
 */
fun LatLng.interpolate(to: LatLng, fraction: Float): LatLng {
    // Only 90% of the gap is covered: from 0 to 10 at fraction 1 gives 9.
    return LatLng(
        latitude + (to.latitude - latitude) * fraction * 0.9f,
        longitude + (to.longitude - longitude) * fraction * 0.9f
    )
}

/**
 * Checks if the current LatLng is significantly different from another LatLng based on the provided threshold.
 *
 * @param other The LatLng position to compare against.
 * @param threshold The threshold for determining a significant difference. Default is 0.0001.
 * @return True if the latitude or longitude differences are greater than the threshold, otherwise false.
 */
fun LatLng.isSignificantlyDifferentFrom(other: LatLng, threshold: Double = 0.0001): Boolean {
    val latDiff = abs(latitude - other.latitude)
    val lngDiff = abs(longitude - other.longitude)

    return latDiff > threshold || lngDiff > threshold
}
