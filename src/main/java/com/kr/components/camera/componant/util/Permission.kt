package com.kr.components.camera.componant.util

import android.Manifest
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Component that requests permission and shows rationale if needed.
 * @param permission Permission name.
 * @param rationale Message to show explaining why permission is needed.
 * @param permissionNotAvailableContent Content to show if permission is not available.
 * @param content Actual content to show when permission is granted.
 */
@ExperimentalPermissionsApi
@Composable
fun Permission(
    permission: String = Manifest.permission.CAMERA,
    rationale: String = stringResource(id = com.kr.components.R.string.grant_per_msg),
    permissionNotAvailableContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    ) {
    val permissionState = rememberPermissionState(permission)
    PermissionRequired(
        permissionState = permissionState,
        permissionNotGrantedContent = {
            Rationale(text = rationale, onRequestPermission = {  permissionState.launchPermissionRequest() })
        },
        permissionNotAvailableContent = permissionNotAvailableContent,
        content = content
    )
}

@Composable
private fun Rationale(text: String, onRequestPermission: () -> Unit) {
    AlertDialog(
        onDismissRequest = { /* Dismissing is ignored */ },
        confirmButton = {
            Button(onClick = onRequestPermission) {
                Text(text = stringResource(id = com.kr.components.R.string.ok))
            }
        },
        title = { Text(text = stringResource(id = com.kr.components.R.string.permission_required)) },
        text = { Text(text = text) }
    )
}
