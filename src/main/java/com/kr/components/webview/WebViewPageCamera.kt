/*
 * Hosts a full-screen WebView in Compose that loads the given URL and answers the page's camera
 * and microphone requests. The chrome client first denies any request whose origin differs from
 * the loaded URL in scheme, host or port. It then passes matching video or audio requests to
 * handleVideoAudioCapture, which grants only when the app already holds both CAMERA and
 * RECORD_AUDIO. A loader is composed after the web view while the view model reports loading.
 */
package com.kr.components.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.kr.components.Loader
import com.kr.components.webview.webClients.MyWebClient

@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "InternalInsetResource")
@Composable
fun WebViewPageCamera(
    navController: NavController, viewModel: WebViewViewModel, isVideoChat: Boolean,
    url: String, goLogin: (isVideo: Boolean, url: String) -> Unit
) {
    // The cast throws ClassCastException if this composable is hosted by a context that is not a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity

    // factory runs only when the view is first created, so a later change of url reaches just the
    // update block, which logs it without reloading the page.
    AndroidView(
        modifier = Modifier.fillMaxSize(), factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The goLogin callback is forwarded unchanged to MyWebClient, together with the
                // activity, navigation controller, view model and video flag.
                webViewClient =
                    MyWebClient(activity, navController, viewModel, isVideoChat) { video, url ->
                        goLogin(video, url)
                    }
                // Settings are applied before loadUrl, so the first page load already runs with
                // JavaScript and DOM storage enabled.
                configureWebSetting(settings)
                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        if (request != null && !isSameOrigin(request.origin, url)) {
                            request.deny()
                            return
                        }
                        // A request for both video and audio is answered once.
                        request?.resources?.firstOrNull {
                            // A request naming neither capture resource is left unanswered here,
                            // neither granted nor denied.
                            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                        }?.let { handleVideoAudioCapture(activity, request) }
                    }
                }
                loadUrl(url)
                Log.e("pageUrl", url)
            }
        }, update = { webView -> Log.e("pageUrl_update", url) })
    // The loader is composed only while isLoading is true, and because it comes after the
    // AndroidView it is drawn above the page.
    if (viewModel.isLoading.value) {
        Log.e("isLoading", "${viewModel.isLoading.value}")
        Loader(
            context = activity, imageLoader = viewModel.imageLoader, show = viewModel.isLoading.value
        )
    }
}

/**
 * Returns false when origin is null or the page URL has no host. Schemes and hosts are compared
 * ignoring case, and ports are compared exactly, so an omitted port (-1) never matches an explicit
 * default port.
 */
private fun isSameOrigin(origin: Uri?, pageUrl: String): Boolean {
    val page = Uri.parse(pageUrl)
    return origin != null && page.host != null &&
            origin.scheme.equals(page.scheme, ignoreCase = true) &&
            origin.host.equals(page.host, ignoreCase = true) &&
            origin.port == page.port
}

/**
 * Answers a page's video or audio capture request; the chrome client above calls it after its origin test.
 */
@SuppressLint("SetJavaScriptEnabled")
fun handleVideoAudioCapture(activity: Activity, request: PermissionRequest) {
    // Collects only the runtime permissions the app still lacks, so an empty list means camera and
    // microphone are both already granted.
    val permissionsToRequest = mutableListOf<String>()

    if (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionsToRequest.add(Manifest.permission.CAMERA)
    }

    if (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
    }

    // When anything is missing, the system permission dialog is started and the current page
    // request is denied at once. The page can only get access on a later request, made after the
    // user has allowed both permissions.
    if (permissionsToRequest.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            activity,
            permissionsToRequest.toTypedArray(),
            111
        )
        request.deny()
    } else {
        // If permissions are already granted, proceed with granting the request
        if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || request.resources.contains(
                PermissionRequest.RESOURCE_AUDIO_CAPTURE
            )
        ) {
            // Grants every resource the page listed, not only the capture ones. With both
            // permissions held, a request for video alone or audio alone also passes.
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }
}

/**
 * LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache. Autoplay without
 * a user gesture and script-opened windows are allowed for the hosted widget page.
 */
@SuppressLint("SetJavaScriptEnabled")
fun configureWebSetting(settings: WebSettings) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true  // Enable local storage
    settings.setGeolocationEnabled(true)
    settings.allowContentAccess = true
    settings.allowFileAccess = true
    settings.cacheMode = WebSettings.LOAD_NO_CACHE // Disable caching
    settings.mediaPlaybackRequiresUserGesture = false
    settings.javaScriptCanOpenWindowsAutomatically = true
}
