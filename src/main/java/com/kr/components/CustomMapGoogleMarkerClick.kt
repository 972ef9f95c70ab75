/*
 * A marker click handler that returns false, so the map's default behaviour still runs.
 */
package com.kr.components

import com.google.android.gms.maps.model.Marker

object CustomMapGoogleMarkerClick : (Marker) -> Boolean {
    override fun invoke(marker: Marker) = false
}
