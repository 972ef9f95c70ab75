package com.kr.aldawaa.util

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The map screens need Google Play services; without them the user is shown Google's own dialog
 * to get them, when one exists.
 */
object MapUtils {

    fun isGooglePlayServicesAvailable2(activity: Activity): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(status)) {
                availability.getErrorDialog(activity, status, 2404)?.show()
            }
            return false
        }
        return true
    }
}
