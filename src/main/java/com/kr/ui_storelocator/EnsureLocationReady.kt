/*
 * Suspends to fetch the device location, then publishes it to the caller's Compose state and to
 * the view model, logging each step.
 */
package com.kr.ui_storelocator

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng
import com.kr.components.location.getCurrentLocationRobust

suspend fun ensureLocationReady(
    context: Context,
    storeLocatorViewModel: StoreLocatorViewModel,
    currentLocationState: MutableState<LatLng>
) {
    var currentLocation by currentLocationState
    val loc = getCurrentLocationRobust(context)
    // Assigning the delegated var writes through to currentLocationState, so any composable
    // reading that state recomposes.
    currentLocation = loc
    Log.v("EnsureLocationReady", currentLocation.toString())
    storeLocatorViewModel.userCurrentLocation.value = currentLocation
    Log.v("_currentLocation", currentLocation.toString())
}
