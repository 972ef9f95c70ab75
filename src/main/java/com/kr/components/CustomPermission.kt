/*
 * Asks for a list of runtime permissions as soon as the composable appears, then picks what to
 * show based on the result. The requested permissions are neither all granted nor denied for good:
 * the caller's permissionContent gets "not granted". Requests can no longer be shown: it gets "not
 * available" and a settings dialog is shown. All are granted: onPermissionGranted runs.
 */
package com.kr.components

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionsRequired
import com.google.accompanist.permissions.hasPermission
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.kr.components.webview.SettingsDialog

@ExperimentalPermissionsApi
@Composable
fun CustomPermission(
    permissions: List<String>,
    permissionContent: (String) -> Unit,
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    // The state is remembered across recompositions, so its grant status survives redraws.
    val permissionState = rememberMultiplePermissionsState(permissions)

    // Keyed on the state object, so the system prompt is launched once per state instance rather
    // than on every recomposition.
    LaunchedEffect(permissionState) {
        permissionState.launchMultiplePermissionRequest()
    }

    PermissionsRequired(
        multiplePermissionsState = permissionState,
        permissionsNotGrantedContent = {
            permissionContent("not granted")
            Log.v("CustomPermission", "Permissions not granted")
        },
        permissionsNotAvailableContent = {
            permissionContent("not available")
            Log.v("CustomPermission", "Permissions not available")
            SettingsDialog()

        }
    ) {
        if (permissionState.allPermissionsGranted) {
            Log.v("CustomPermission", "All permissions granted")
            // The Unit key makes the callback run once while this branch stays composed, not on
            // each redraw.
            LaunchedEffect(Unit) {
                onPermissionGranted()
            }
        } else {
            // Collects only the permissions currently held, so the log lists the partial grant.
            val grantedPermissions = permissionState.permissions.filter { it.hasPermission }
            Log.v(
                "CustomPermission",
                "Permissions granted: ${grantedPermissions.map { it.permission }}"
            )
        }
    }
}
