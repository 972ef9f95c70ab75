/*
 * Gates a Compose screen on location access. On first composition it requests fine and coarse
 * location permission or, if permission is already granted, checks the device location setting,
 * and it calls onReady when both are available. A lifecycle observer repeats the check on each
 * resume, so returning from system settings can clear or raise the dialogs. Two remembered flags
 * drive the permission and location-settings dialogs shown at the end, and each dialog's dismiss
 * callback resets its own flag.
 */
package com.kr.components.location

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@SuppressLint("ImplicitSamInstance")
@Composable
fun EnsureLocationReady(
    onReady: () -> Unit,
    onDenied: () -> Unit = {},
) {
    val context = LocalContext.current

    var showAppPermDialog by remember { mutableStateOf(false) }
    var showSystemLocationDialog by remember { mutableStateOf(false) }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { granted -> !granted }) {
            showAppPermDialog = true
            onDenied()
            return@rememberLauncherForActivityResult
        }

        if (context.isSystemLocationEnabled()) {
            showSystemLocationDialog = false
            onReady()
        } else {
            showSystemLocationDialog = true
        }
    }
    // Keyed on Unit, this runs once each time the composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        if (!context.hasLocationPermission()) {
            launcher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            if (context.isSystemLocationEnabled()) {
                // onReady can fire here and again from the resume observer, so callers may see it
                // more than once.
                onReady()
            } else {
                showSystemLocationDialog = true
            }
        }
    }

    // Re-check permission and location settings whenever the screen resumes
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner){
        Log.v("enteeerLifecycleowner","enteeerLifecycleowner")
        // addObserver replays lifecycle events synchronously up to the current state, so an
        // already-resumed owner delivers ON_RESUME while this flag is still true.
        var registering = true
        val observer = LifecycleEventObserver { _, event ->
            Log.v("enteeerResume",event.name)
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!context.hasLocationPermission()) {
                    // The initial resume delivered on registration is covered by the permission request above.
                    if (!registering) showAppPermDialog = true
                } else {
                    showAppPermDialog = false

                    if (context.isSystemLocationEnabled()) {
                        showSystemLocationDialog = false
                        onReady()
                    }  else {
                        showSystemLocationDialog = true
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        registering = false
        // Removing the observer when the owner changes or the composable leaves stops callbacks
        // into stale state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Dismissing only hides the dialog, and the next resume without permission raises it again.
    OpenLocationPermissionDialog(context,showAppPermDialog) {
        showAppPermDialog = false
    }

    OpenSystemLocationDialog(context,showSystemLocationDialog) {
        showSystemLocationDialog = false
    }
}
