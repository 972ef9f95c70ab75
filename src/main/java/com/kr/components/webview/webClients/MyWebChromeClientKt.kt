/*
 * Provides two helpers that answer a WebView PermissionRequest for one capture type, camera or
 * microphone, from the activity's current runtime permission. If the permission is held, every
 * requested resource is granted; if not, the system permission dialog is started and the request
 * is denied at once, so the page must ask again after the user allows it. The JvmName annotation
 * fixes the name of the Java class holding these functions.
 */
@file:JvmName("MyWebChromeClientKt")

package com.kr.components.webview.webClients

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Grants request.getResources() as a whole, so any other resources in the same request are granted
 * along with video.
 */
fun handleVideoCapturePermissionRequest(context: Activity, request: PermissionRequest) {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission is already granted
        request.grant(request.getResources())
    } else {
        // Request the camera permission
        ActivityCompat.requestPermissions(
            context,
            arrayOf<String>(Manifest.permission.CAMERA),
            123  // Use a unique constant value
        )
        // requestPermissions returns before the user answers, so the pending request is denied
        // now; the answer arrives in the activity's onRequestPermissionsResult under request code
        // 123.
        request.deny()
    }
}

/**
 * Mirrors the camera helper for RECORD_AUDIO, with its own request code so the activity can tell
 * the two results apart.
 */
fun handleAudioCapturePermissionRequest(context: Activity, request: PermissionRequest) {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission is already granted
        request.grant(request.getResources())
    } else {
        // Request the RECORD_AUDIO permission
        ActivityCompat.requestPermissions(
            context,
            arrayOf<String>(Manifest.permission.RECORD_AUDIO),
            456  // Use a unique constant value
        )
        // Denied immediately for the same reason as the camera case; the result is reported with
        // request code 456.
        request.deny()
    }
}
