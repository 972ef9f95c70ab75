/*
 * Hosts a WebView in Compose and routes the page's requests for location, camera or microphone
 * access and file uploads to Android permission dialogs and activity launches. Each chrome-client
 * lambda saves the pending web callback or request in remembered state, then starts a result
 * launcher. The launcher's result handler later reads that saved state to answer the page.
 * Settings are applied before the first URL load, and a loader is drawn over the page while the
 * view model reports loading.
 */
package com.kr.components.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.kr.components.Loader
import com.kr.components.webview.utils.cameraPermissions
import com.kr.components.webview.utils.isLocationEnabled
import com.kr.components.webview.utils.isPermissionPermanentlyDenied
import com.kr.components.webview.utils.isPermissionPermanentlyDeniedArray
import com.kr.components.webview.utils.locationPermission
import com.kr.components.webview.utils.openAppSettings
import com.kr.components.webview.webClients.MyWebChromeClient
import com.kr.components.webview.webClients.MyWebClient

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewPage(
    navController: NavController,
    viewModel: WebViewViewModel,
    isVideoChat: Boolean,
    url: String,
    goLogin: (Boolean, String) -> Unit,
) {

    // The cast throws if the composition's context is not a ComponentActivity, so this page must
    // be hosted directly by one.
    val activity = LocalContext.current as ComponentActivity
    // Origin and callback are saved by the geolocation lambda before the permission dialog opens,
    // because the launcher result arrives later and has only this state to answer with.
    var geolocationOrigin  by remember { mutableStateOf<String?>(null) }
    var geolocationCallback by remember { mutableStateOf<GeolocationPermissions.Callback?>(null) }

    // Grants the saved geolocation request if location services are on, otherwise opens the location settings
    fun enableMyLocation() {
        if (isLocationEnabled(activity)) {
            // Arguments are origin, allow = true and retain = false, so the WebView does not
            // remember the grant and the page must ask again next time.
            geolocationCallback?.invoke(geolocationOrigin, true, false)
        } else {
            // In this branch the saved callback is not invoked; the user is only sent to the
            // system location settings.
            activity.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    // Runs after the system location dialog closes. The permanent-denial check runs whatever the
    // result, so a user who blocked the permission for good is sent to app settings.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (isPermissionPermanentlyDenied(locationPermission, activity)) openAppSettings(activity)

        // ✅ نستدعي callback المحفوظ
        if (geolocationCallback != null) {
            // A denial answers the page with allow = false and retain = false, so the site learns
            // the request failed.
            if (granted) enableMyLocation() else geolocationCallback?.invoke(geolocationOrigin, false, false)
        }
    }
    val callBackBeforeLollipop = remember { mutableStateOf<ValueCallback<Uri>?>(null) }
    // Holds the page's file-chooser callback from the moment the chrome client asks until the
    // picker activity returns.
    val uploadMessage = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    // Keyed on the two remembered holders, which keep their identity, so the same handler instance
    // is reused across recompositions.
    val onFileChooserResult: (ActivityResult) -> Unit = remember(callBackBeforeLollipop, uploadMessage) {
        { result: ActivityResult ->
            val intent = if (result.resultCode == Activity.RESULT_OK) result.data else null
            val data = intent?.data
            if (callBackBeforeLollipop.value != null) {
                callBackBeforeLollipop.value?.onReceiveValue(data)
            } else if (uploadMessage.value != null) {
                uploadMessage.value?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        Activity.RESULT_OK,
                        intent
                    )
                )
                // Cleared after answering, so a later chooser request starts from an empty holder.
                uploadMessage.value = null
            }
            callBackBeforeLollipop.value = null
            Log.e("webview_result ", "in")
        }
    }
    val fileChooserLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onFileChooserResult
    )


    // The web permission request waits here until the multi-permission dialog returns.
    var permissionRequest by remember { mutableStateOf<PermissionRequest?>(null) }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->

        val denied = result.any { !it.value }

        // One refused permission out of the set is enough to stop here. The saved request is then
        // neither granted nor cleared.
        if (denied) {
            if (isPermissionPermanentlyDeniedArray(cameraPermissions, activity)) {
                openAppSettings(activity)
            }
            return@rememberLauncherForActivityResult
        }

        // ✅ Allow web request ONLY after permission granted
        permissionRequest?.grant(permissionRequest?.resources)
        permissionRequest = null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding() // 🔥 يرفع العناصر فوق لوحة المفاتيح
    ) {
        // The factory runs once, and update only logs, so a later change of url does not reload
        // the page.
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = MyWebClient(activity, navController, viewModel = viewModel, isVideoChat, goLogin)
                    webChromeClient =
                        MyWebChromeClient(
                            activity, viewModel,
                            { callback, fileChooserParams ->
                                uploadMessage.value = callback
                                // If no chooser intent can be built, nothing is launched and the
                                // callback stays stored.
                                val intent = fileChooserParams?.createIntent() ?: return@MyWebChromeClient
                                fileChooserLauncher.launch(intent)
                            },
                            { callback, origin, permit ->
                                geolocationCallback = callback
                                geolocationOrigin = origin
                                // With permit set, the system location permission dialog runs
                                // first. Otherwise the code skips straight to the
                                // location-services check.
                                if (permit) {
                                    launcher.launch(locationPermission)
                                } else {
                                    enableMyLocation()
                                }
                            },
                            { request, hasPermissions ->
                                if (!hasPermissions) {
                                    permissionRequest = request
                                    permissionLauncher.launch(cameraPermissions)
                                }

                            }
                        )

                    // Applied before loadUrl so the first page load already runs with these
                    // settings.
                    configureWebSettings(settings)
                    loadUrl(url)
                    Log.e("pageUrl", url)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                Log.e("pageUrl_update", url)
            }
        )
    }



    // Read during composition, so the loader shows or hides as the view model's loading flag
    // changes.
    if (viewModel.isLoading.value) {
        Log.e("isLoading", viewModel.isLoading.value.toString())

        Loader(activity, viewModel.imageLoader, viewModel.isLoading.value)
    }
}

/**
 * Sets every WebSettings flag this page depends on; it must run before content loads, as done in
 * the factory above.
 */
fun configureWebSettings(settings: WebSettings) {
    // ✅ Enable JavaScript (required for most web pages)
    settings.javaScriptEnabled = true

    // ✅ Allow local storage (DOM) which many sites require
    settings.domStorageEnabled = true

    // ✅ Enable Geolocation API (so sites can ask for location)
    settings.setGeolocationEnabled(true)

    // ✅ Allow WebView to access content/files from Android (like local images, downloads, etc.)
    settings.allowContentAccess = true
    settings.allowFileAccess = true

    // ✅ Control how the cache works:
    // LOAD_NO_CACHE → don't load from cache, always go to network
    settings.cacheMode = WebSettings.LOAD_NO_CACHE

    // ✅ Allow automatic media playback (audio/video can play without manual tap)
    settings.mediaPlaybackRequiresUserGesture = false

    // ✅ Allow JavaScript to open popups or new windows automatically
    settings.javaScriptCanOpenWindowsAutomatically = true

    // ✅ Mixed HTTP and HTTPS content in compatibility mode
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
}
