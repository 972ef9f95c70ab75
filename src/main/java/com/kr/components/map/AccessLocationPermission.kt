/*
 * Requests coarse and fine location permissions through Accompanist and, once both are granted,
 * reads the fused provider's last known location and passes it to the callback. Nothing is drawn
 * while the permissions are missing or permanently denied. A separate dialog composable can send
 * the user to this app's system settings page.
 */
package com.kr.components.map

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.PermissionsRequired
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.ui.theme.primaryColor

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AccessLocationPermissionWithCurrentLocation(location: (LatLng) -> Unit) {
    // Starts at 0,0 and is only replaced on a successful non-null result, so the callback never
    // receives the starting value.
    val currentLocation = remember { mutableStateOf(LatLng(0.0, 0.0)) }
    val context = LocalContext.current
    PermissionsRequired(
        multiplePermissionsState = rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ),
        permissionsNotGrantedContent = {},
        permissionsNotAvailableContent = {}
    ) {
        // Called with false, so it composes nothing here.
        openLocationPermissionDialog(false)
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        val lastLocation = fusedLocationProviderClient.lastLocation
        // The result arrives asynchronously; when no cached location exists the result is null,
        // and the callback is not called.
        lastLocation.addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                currentLocation.value = LatLng(it.result.latitude, it.result.longitude)
                Log.v("location", currentLocation.value.toString())
                location(currentLocation.value)
            }
        }
    }
}

@Composable
fun openLocationPermissionDialog(notDismiss: Boolean) {
    val context = LocalContext.current
    // Only true shows the dialog; false composes nothing.
    if (notDismiss) {
        CustomDialog(
            context.getString(R.string.access_location),
            context.getString(R.string.location_permission),
            {},
            primaryColor,
            {
                // Opening settings does not close the dialog by itself.
                Button(onClick = { navigate2AppSettings(context) }) {
                    Text(text = context.getString(R.string.ok))
                }
            },
            false,
            false
        )
    }
}

fun navigate2AppSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package scheme with this app's package name makes the settings screen open this app's
    // details page.
    val uri = Uri.fromParts("package", context.packageName, "")
    intent.data = uri
    context.startActivity(intent)
}
