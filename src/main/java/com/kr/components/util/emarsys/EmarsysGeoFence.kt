/*
 * Asks for background location access when it is missing and, separately, turns on Emarsys
 * geofencing with toast feedback. EmarsysGeoFence hands its callback to
 * RequestBackGroundLocationPermission, which re-checks the permission on each composition and
 * shows BackgroundLocationDialog while its remembered flag is still true. Any exit from the dialog
 * reports a result to the caller and clears that flag.
 */
package com.kr.components.util.emarsys

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.emarsys.Emarsys
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.map.navigate2AppSettings
import com.kr.components.ui.theme.primaryColor

@Composable
fun EmarsysGeoFence(callBack : (Boolean) -> Unit) {
        RequestBackGroundLocationPermission(callBack)
}
@Composable
fun RequestBackGroundLocationPermission(callBack : (Boolean) -> Unit) {
    // Starts true so the dialog can appear on first composition; once set false it stays false
    // while this composable remains in composition.
    val permissionState = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Both conditions must hold, so with the permission already granted nothing is drawn and
    // callBack is never invoked.
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && permissionState.value
    ) {
        BackgroundLocationDialog(context) { isGranted ->
            permissionState.value = isGranted
            callBack(isGranted)
        }
    }
}
@Composable
fun BackgroundLocationDialog(context:Context, close: (Boolean) -> Unit ) {
    val colour = primaryColor
    val title = context.getString(R.string.location_access_title)
    val message = context.getString(R.string.location_access_message)

    // Dismissing and pressing OK both call close(false), so the caller always receives false here
    // and the flag hides the dialog afterwards.
    CustomDialog(title = title, description = message, cancel = { close(false) }, colour, view = {
        Button(
            onClick = {
                navigate2AppSettings(context)
                close(false)
            },
        ) {
            Text(context.getString(R.string.ok))
        }
    })
}

@Composable
fun CheckIfEmarsysGeoFenceEnable() {
    val context = LocalContext.current
    Log.v("Emarsys_GeoFence_upper", Emarsys.geofence.isEnabled().toString())
    val callback: (Throwable?) -> Unit = { error ->
        Log.v("Emarsys_GeoFence", error?.message.toString())
        if (error?.message==null){
            Toast.makeText(context, "Emarsys GeoFence is Enable true", Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(context,error?.message.toString(),Toast.LENGTH_SHORT).show()
        }
    }
    // Runs each time this composable body executes, so every recomposition requests enabling
    // again.
    Emarsys.geofence.enable(callback)
}
