/*
 * Helpers around the device location. Two checks say whether permission is granted and whether the
 * location service is on, and openSystemLocationSettings and OpenLocationPermissionDialog lead the
 * user to fix each. Two suspend functions then read a position; they skip the permission check
 * under SuppressLint, so they belong after hasLocationPermission is true. getCurrentLocationRobust
 * builds on getCurrentLocation and reuses its LatLng(0.0, 0.0) no-fix value to decide when to fall
 * back.
 */
package com.kr.components.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.map.navigate2AppSettings
import com.kr.components.ui.theme.lightBlue
import com.kr.components.ui.theme.primaryColor
import kotlinx.coroutines.tasks.await

/**
 * True when fine or coarse location is granted.
 */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * True when the device's location service is switched on.
 */
fun Context.isSystemLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * Opens the system screen where the location service is switched on.
 */
fun openSystemLocationSettings(context: Context) {
    // This returns at once with no result, so whether the user switched the service on has to be
    // asked again after returning to the app, for instance with isSystemLocationEnabled.
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * A fresh position fix; LatLng(0.0, 0.0), the app's "no location yet", when there is none.
 */
@SuppressLint("MissingPermission")
suspend fun getCurrentLocation(context: Context): LatLng {
    // The null cancellation token means the request cannot be cancelled from here. await suspends
    // until the task ends and throws if the task fails, so a failure surfaces as an exception
    // rather than as the fallback below.
    val location = LocationServices.getFusedLocationProviderClient(context)
        .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
    return location?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0)
}

/**
 * A fresh position fix, else the last known one, else LatLng(0.0, 0.0).
 */
@SuppressLint("MissingPermission")
suspend fun getCurrentLocationRobust(context: Context): LatLng {
    val current = getCurrentLocation(context)
    // The comparison is by value, so a real fix at exactly 0, 0 also falls through to the last
    // known position.
    if (current != LatLng(0.0, 0.0)) return current
    val last = LocationServices.getFusedLocationProviderClient(context).lastLocation.await()
    return last?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0)
}

/**
 * Tells that location access is not granted and leads to the app's settings page; like
 * OpenSystemLocationDialog, the caller owns visibility.
 */
@Composable
fun OpenLocationPermissionDialog(
    context: Context,
    show: Boolean,
    onDismiss: () -> Unit = {},
) {
    // The dialog is composed only while show is true, so onDismiss has to clear the caller's flag
    // or the dialog stays up.
    if (show) {
        CustomDialog(
            context.getString(R.string.access_location),
            context.getString(R.string.location_permission),
            onDismiss,
            primaryColor,
            {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight makes this single label span the row. Because padding comes before
                    // clickable, the tap area is the label without its 10 dp margin.
                    Text(
                        context.getString(R.string.continue_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable {
                                navigate2AppSettings(context)
                                // This runs after the settings page is opened, so the caller can
                                // hide the dialog before the user comes back.
                                onDismiss()
                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                }
            },
            showCloseIcon = false,
            dismissOnBackPress = false
        )
    }
}
