/*
 * Skips the Places and Maps SDK setup after its first successful run, tracked by a flag in this
 * singleton.
 */
package com.kr.components.map

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import com.google.android.libraries.places.api.Places
import com.kr.core.MyNativeKeys

object PlacesInitializer {
    private var isInitialized = false
    fun initializeIfNeeded(context: Context) {
        if (!isInitialized) {
            Places.initialize(context.applicationContext, MyNativeKeys.getPLACES_KEY())
            MapsInitializer.initialize(context)
            // Set only after both calls return, so if either throws, a later call retries the
            // setup.
            isInitialized = true
        }
    }
}
