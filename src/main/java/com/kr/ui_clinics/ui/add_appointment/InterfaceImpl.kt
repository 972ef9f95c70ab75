/*
 * Keeps the latest location given to findLocation and logs it.
 */
package com.kr.ui_clinics.ui.add_appointment

import android.util.Log
import com.google.android.gms.maps.model.LatLng

class InterfaceImpl : Interface {
    /**
     * Null before the first call.
     */
    var lastLocation: LatLng? = null
    override fun findLocation(location: LatLng) {
        lastLocation = location
        Log.v("InterfaceImpl" , location.toString())
    }


}
