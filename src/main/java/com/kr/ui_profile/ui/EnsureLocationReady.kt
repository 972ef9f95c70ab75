/*
 * Suspends until getCurrentLocationRobust returns a location for the given context. It stores that
 * location in the passed state, so its readers recompose, then logs it verbosely.
 */
package com.kr.ui_profile.ui

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState

import com.google.android.gms.maps.model.LatLng
import com.kr.components.location.getCurrentLocationRobust

suspend fun ensureLocationReady(
    context: Context,
    currentLocation: MutableState<LatLng>
) {
    currentLocation.value = getCurrentLocationRobust(context)

    Log.v(
        "EnsureLocationReady", currentLocation.value.toString()
    )
}
