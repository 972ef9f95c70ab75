/*
 * Declares one callback, findLocation, that takes a Google Maps LatLng coordinate.
 */
package com.kr.ui_clinics.ui.add_appointment

import com.google.android.gms.maps.model.LatLng

interface Interface {
    fun findLocation(location: LatLng)

}
