/*
 * Shows a screen with a fixed header bar and, when a non-empty URL is given, a full-size WebView
 * that loads the decoded URL, with a Loader overlay driven by the view model's isLoading state.
 * The WebView is built once in the AndroidView factory and stored in mWebView so the back handler
 * can reach it. It is wired to MyWebClient with the context, navigation controller and view model.
 */
package com.kr.components.webview

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.Loader
import com.kr.components.R
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.theme.primaryDarkColor
import com.kr.components.webview.webClients.MyWebClient

/**
 * url defaults to an empty string, and a null or empty url leaves only the header bar on screen.
 */
@Composable
fun CustomWebViewScreen(
    url: String? = "",
    isTamara: Boolean? = false,
    navController: NavController,
    analyticsManager: AnalyticsManager
) {
    Log.v("custom webViewURL", url.toString())
    // Obtained through Hilt and also passed to MyWebClient; its isLoading and imageLoader feed the
    // Loader at the bottom.
    val webviewModel: WebViewViewModel = hiltViewModel()
    val mContext = LocalContext.current
    // Holds the WebView created by the factory and stays null until that first run, so the back
    // handler starts disabled.
    val mWebView: MutableState<WebView?> = remember { mutableStateOf(null) }
    val _url = remember { mutableStateOf("") }
    // enabled is read during composition, so it reflects canGoBack() as of the latest
    // recomposition. While enabled, back steps through the page history instead of leaving the
    // screen.
    BackHandler(enabled = mWebView.value?.canGoBack() == true) {
        mWebView.value?.goBack()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(primaryDarkColor)
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp, end = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_aldawaa_header_logo),
                    contentDescription = "filter",
                    modifier = Modifier.weight(1f),
                    tint = Color.Unspecified
                )
            }

        }
        if (url != null) {
            if (url.isNotEmpty()) {
                if (isTamara == true) {
                    // Uri.decode turns percent-escapes back into characters, for example "a%2Fb"
                    // becomes "a/b", before the string is loaded.
                    _url.value = Uri.decode(url)
                } else {
                    _url.value = Uri.decode(url)
                }
                // factory runs once per view instance, while update runs after it and again on
                // later recompositions.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            webViewClient = MyWebClient(mContext, navController, webviewModel, false) { _, _ -> }
                            val webSettings: WebSettings = settings
                            configureWebSettings(webSettings)
                            // Loads the value that was assigned to _url earlier in this same
                            // composition.
                            loadUrl(_url.value)
                            mWebView.value = this
                            Log.e("_url", _url.value)
                            // update runs after factory, so its showLoader(true) call follows this
                            // showLoader(false).
                            LoaderManager.showLoader(false)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize(),
                    update = {
                        it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        LoaderManager.showLoader(true)
                    })
                // Loader is composed only while isLoading is true, so show is always passed as
                // true.
                if (webviewModel.isLoading.value) {
                    Loader(
                        mContext,
                        webviewModel.imageLoader,
                        show = webviewModel.isLoading.value
                    )
                }
            }
        }
    }
}
