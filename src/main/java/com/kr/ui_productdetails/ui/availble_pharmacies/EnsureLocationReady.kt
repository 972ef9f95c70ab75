/*
 * Suspends until a current device location is obtained, stores it in the caller's state and logs
 * it.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState

import com.google.android.gms.maps.model.LatLng
import com.kr.components.location.getCurrentLocationRobust

internal suspend fun ensureLocationReady(
    context: Context,
    currentLocation: MutableState<LatLng>,
) {
    // If the result is not a LatLng, including null, the cast throws.
    currentLocation.value = getCurrentLocationRobust(context) as LatLng
    Log.v("EnsureLocationReady", currentLocation.value.toString())
}
