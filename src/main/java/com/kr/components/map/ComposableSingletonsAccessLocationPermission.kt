/*
 * Two composable lambdas that log why location permission is missing, then both call
 * openLocationPermissionDialog(true) the same way.
 */
package com.kr.components.map

import android.util.Log
import androidx.compose.runtime.Composable

internal val accessLocationLambda1: @Composable () -> Unit = {
    Log.v("location_permission", "not granted")
    openLocationPermissionDialog(true)
}
internal val accessLocationLambda2: @Composable () -> Unit = {
    Log.v("location_permission","not available")
    openLocationPermissionDialog(true)
}
