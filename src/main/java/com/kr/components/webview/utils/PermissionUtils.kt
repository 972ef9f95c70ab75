package com.kr.components.webview.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * What a page's video call needs: the camera and the microphone.
 */
val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/**
 * What a page's geolocation request needs.
 */
const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

fun isLocationEnabled(context: Context): Boolean =
    LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * Denied and the system will not ask again, so only the app's settings can grant it.
 */
fun isPermissionPermanentlyDenied(permission: String, activity: Activity): Boolean =
    ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

fun isPermissionPermanentlyDeniedArray(permissions: Array<String>, activity: Activity): Boolean =
    permissions.any { isPermissionPermanentlyDenied(it, activity) }

/**
 * Opens this app's page in the system settings.
 */
fun openAppSettings(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}
