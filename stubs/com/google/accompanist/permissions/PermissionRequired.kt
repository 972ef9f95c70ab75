// Stand-in for the pre-0.28 Accompanist permissions API (PermissionRequired, PermissionsRequired, hasPermission, shouldShowRationale, permissionRequested), which the served 0.36 library no longer has; built on its PermissionState.
package com.google.accompanist.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalPermissionsApi::class)
val PermissionState.hasPermission: Boolean
    get() = status.isGranted

@OptIn(ExperimentalPermissionsApi::class)
val PermissionState.shouldShowRationale: Boolean
    get() = status.shouldShowRationale

// The status moves away from "not granted, no rationale" once the user has answered a request.
@OptIn(ExperimentalPermissionsApi::class)
val PermissionState.permissionRequested: Boolean
    get() = status.isGranted || status.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequired(
    permissionState: PermissionState,
    permissionNotGrantedContent: @Composable () -> Unit,
    permissionNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val rationaleSeen = rememberSaveable(permissionState.permission) { mutableStateOf(false) }
    val status = permissionState.status
    if (status.shouldShowRationale) rationaleSeen.value = true
    when {
        status.isGranted -> content()
        // The library's PermissionRequired shows permissionNotAvailableContent once the permission
        // has been requested and is still denied. This stub shows it only after a rationale has
        // been seen in this saved state, so a permission denied without any rationale keeps
        // showing permissionNotGrantedContent.
        status.shouldShowRationale || !rationaleSeen.value -> permissionNotGrantedContent()
        else -> permissionNotAvailableContent()
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsRequired(
    multiplePermissionsState: MultiplePermissionsState,
    permissionsNotGrantedContent: @Composable () -> Unit,
    permissionsNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val rationaleSeen = rememberSaveable { mutableStateOf(false) }
    if (multiplePermissionsState.shouldShowRationale) rationaleSeen.value = true
    when {
        multiplePermissionsState.allPermissionsGranted -> content()
        multiplePermissionsState.shouldShowRationale || !rationaleSeen.value -> permissionsNotGrantedContent()
        else -> permissionsNotAvailableContent()
    }
}
