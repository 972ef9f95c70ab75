/*
 * Composables for the product details page that show a product snippet taken from the view model's
 * productScript state, either rendered as HTML in a fixed-height WebView or opened as a URL in a
 * Custom Tab. ProductWebView keeps one WebView across recompositions, reloads it whenever the
 * script value changes and destroys it when the composable leaves the screen. A transparent
 * clickable Box laid over the WebView routes taps to onClick instead of the page.
 * ProductCustomTabView instead launches the script value as a URL on tap, then calls onClick.
 */
package com.kr.ui_productdetails.ui.tamara

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TamaraPaymentScreen(
    price: Double, // Product price
    onError: (errorMessage: String) -> Unit,
    onSuccess: (checkoutId: String?, orderId: String?) -> Unit
) {
    val context = LocalContext.current
    val activity = context as? Activity
}
@Composable
fun ProductWebView(tamaraViewModel: TamaraViewModel, onClick: () -> Unit) {
    val context = LocalContext.current
    val productScriptState = tamaraViewModel.productScript
    // Wrapping the latest value in a State lets the LaunchedEffect key below change each time the
    // view model publishes a new script.
    val productScript = rememberUpdatedState(productScriptState.value)

    // Create WebView instance once and remember it
    val webView = remember {
        // Built inside remember, so recompositions reuse this instance; AndroidView's factory
        // returns it and the dispose block destroys the same object.
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            setLayerType(WebView.LAYER_TYPE_HARDWARE,null)
            // Colour 0 is fully transparent ARGB, so whatever sits behind the WebView shows
            // through the HTML.
            setBackgroundColor(0)
        }
    }

    // Use LaunchedEffect with the productScript state
    LaunchedEffect(productScript.value) {
        productScript.value?.let {
            // The script is loaded as an HTML document; the asset base URL lets relative
            // references in it resolve to files in the app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "utf-8", null)
        }
    }

    // Clean up WebView when composable is no longer needed
    DisposableEffect(Unit) {
        // Destroy runs last because the WebView cannot be used after it; the earlier steps stop
        // any load and detach content first.
        onDispose {
            webView.apply {
                stopLoading()
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                destroy()
            }
        }
    }
    // The overlay Box is drawn after the AndroidView at the same 125dp height, so it sits on top
    // and takes every tap.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        // AndroidView for rendering WebView
        AndroidView(
            factory = { webView },
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
        )

        // Use Box to overlay and handle clicks
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .clickable { onClick() }
        )
    }
}
@Composable
fun ProductCustomTabView(tamaraViewModel: TamaraViewModel,onClick: () -> Unit) {
    val context = LocalContext.current
    // Read during composition, so the click handler uses the value from the most recent
    // recomposition.
    val productScriptState = tamaraViewModel.productScript.value
    LaunchedEffect(Unit) {
        Toast.makeText(context,"from customTapView",Toast.LENGTH_SHORT).show()
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp)
        .clickable(
            onClick = {
                productScriptState?.let {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    // The value is parsed as a URL; when it is null no tab opens, but onClick
                    // still runs.
                    customTabsIntent.launchUrl(context, Uri.parse(it))
                }
                onClick()
            }
        ))

}
