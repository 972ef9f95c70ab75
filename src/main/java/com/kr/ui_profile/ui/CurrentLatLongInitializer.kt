/*
 * Creates a new Compose state for the current location, starting at latitude 0.0 and longitude 0.0
 * until it is replaced.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.google.android.gms.maps.model.LatLng

object CurrentLatLongInitializer : () -> MutableState<LatLng> {

    override fun invoke(): MutableState<LatLng> {
        return mutableStateOf(LatLng(0.0, 0.0))
    }
}
