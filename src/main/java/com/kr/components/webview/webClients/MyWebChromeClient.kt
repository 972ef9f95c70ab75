/*
 * Routes a WebView page's requests for location, file picking and camera or microphone access to
 * the caller's three function parameters, after checking the app's own runtime permissions through
 * the context. Location and capture requests are only answered directly when the matching Android
 * permissions are already held; otherwise the request object is handed to callbackLocation or
 * callbackCamera so the caller can ask the user and answer later. File choosing is always
 * delegated to callBackFileChooserLauncher.
 */
package com.kr.components.webview.webClients

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.kr.components.webview.WebViewViewModel

import java.util.ArrayList

class MyWebChromeClient(
    val context: Context,
    val viewModel: WebViewViewModel,
    val callBackFileChooserLauncher: (ValueCallback<Array<Uri>>?, FileChooserParams?) -> Unit,
    val callbackLocation: (callback: GeolocationPermissions.Callback?, origin: String?, enforceLocationPermission: Boolean) -> Unit,
    val callbackCamera: (request: PermissionRequest, enforceCameraOrAudioPermission: Boolean) -> Unit
) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Allows this origin now but passes retain=false, so WebView does not remember the
            // grant and asks again on the next prompt; callbackLocation is still told with false
            // that no permission needs enforcing.
            callback?.invoke(origin, true, false)
            // Location permission is granted
            callbackLocation.invoke(callback, origin, false)
        } else {
            // Location permission is not granted, let the caller handle it
            callbackLocation.invoke(callback, origin, true)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        callBackFileChooserLauncher.invoke(filePathCallback, fileChooserParams)
        // Returning true tells WebView the app owns the chooser, so the launcher must eventually
        // invoke filePathCallback (with null to cancel) or the page cannot open the chooser again.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request != null) {
            // A request with a null resources array returns here with neither grant nor deny.
            val resources: Array<String> = request.resources ?: return

            for (resourceString in resources) {
                if (
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE == resourceString ||
                            PermissionRequest.RESOURCE_AUDIO_CAPTURE == resourceString
                ) {
                    // Both CAMERA and RECORD_AUDIO are checked whatever the page asked for; for
                    // example, a video-only request with the camera granted but the microphone not
                    // leaves this list as [RECORD_AUDIO].
                    val requiredPermissions: MutableList<String> = ArrayList()

                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requiredPermissions.add(Manifest.permission.CAMERA)
                    }

                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requiredPermissions.add(Manifest.permission.RECORD_AUDIO)
                    }

                    if (requiredPermissions.isNotEmpty()) {
                        // Any missing permission hands the whole request to callbackCamera, which
                        // then owns granting or denying it.
                        callbackCamera.invoke(request, false)
                    } else {
                        if (!request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && !request.resources.contains(
                                PermissionRequest.RESOURCE_AUDIO_CAPTURE
                            )
                        ) {
                            request.deny()
                        } else {
                            // Grants every resource the page listed, so a request for both video
                            // and audio capture is answered in one grant.
                            request.grant(request.resources)
                        }
                    }
                    // A request for both video and audio is answered once.
                    break
                }
            }
        }
    }

}
