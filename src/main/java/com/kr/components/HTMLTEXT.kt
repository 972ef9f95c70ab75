/*
 * Renders HTML strings in Compose in three ways: as plain text split into a two-column key/value
 * list, as a single Text, or inside a WebView that reports its rendered height back through a
 * JavaScript bridge. DisplayHtmlWithDynamicHeight wraps the WebView composable, keeps the reported
 * height in state, and uses that state for its own height when expanded. The WebView is created
 * once per composition, reloaded by a LaunchedEffect keyed on the content, and torn down on
 * dispose.
 */
package com.kr.components

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.kr.components.ui.theme.inputTextColor
import com.kr.core.Constants

@Composable
fun HtmlTEXT(text: String) {
    // Flags 0 use legacy parsing; toString drops all spans, so only text and line breaks reach the
    // rows below.
    val htmlString = Html.fromHtml(text, 0).toString().trim()

    // Split the string by lines and parse table rows dynamically
    val rows = htmlString.lines()
        .filter { it.isNotBlank() }  // Filter out empty lines
        .map {
            // Only the first whitespace run splits the line, so "Weight 2 kg" becomes "Weight" to
            // "2 kg", while a single word like "Notes" becomes "Notes" to "".
            val parts = it.trim().split(Regex("\\s+"), limit = 2)
            if (parts.size == 2) parts[0] to parts[1] else it to ""
        }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,  // Align rows at the top
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEachIndexed { index, (key, value) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top  // Ensure text is top aligned
            ) {
                // Weights 1 and 3 give the key a quarter of the row width and the value the
                // remaining three quarters.
                Text(
                    text = key,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = value,
                    modifier = Modifier.weight(3f),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.End
                )
            }

            // Add a horizontal divider if it's not the last item
            if (index != rows.lastIndex) {
                // Dividers go only between rows, so n rows draw n-1 dividers and an empty list
                // draws nothing.
                Divider(
                    color = inputTextColor,
                    thickness = 1.dp
                )
            }
        }
    }
}


@Composable
fun DisplayHtmlWithDynamicHeight(htmlContent: String,isExpand: Boolean) {
    // Starts at 100 until the page reports; the reported number is later used directly as dp.
    val htmlHeight = remember { mutableStateOf(100) }
    // Holds only the first isExpand value; the height choice below reads the isExpand parameter
    // itself.
    val isExpanded = remember { mutableStateOf(isExpand) }
    Log.v("HtmlContentWithHeight","${htmlHeight.value}======${htmlContent}")

    // The height modifier sits inside heightIn(min = 300.dp), so a smaller reported height, such
    // as the initial 100, still lays out at 300.dp.
    HtmlContentWithHeight(
        htmlContent = htmlContent,
        modifier = Modifier
            .heightIn(min = 300.dp, max = Dp.Infinity)
            .height(if (isExpand) htmlHeight.value.dp else 300.dp),
        onHeightChange = remember(htmlHeight, isExpanded) {
            {
                // Writing this state recomposes the caller, which applies the new height when
                // expanded.
                htmlHeight.value = it
                Log.v("HtmlContentWithHeight back","${htmlHeight.value}======${isExpanded.value}")
            }
        }
    )
}

@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
@Composable
fun HtmlContentWithHeight(
    htmlContent: String? = null,
    modifier: Modifier = Modifier,
    onHeightChange: ((Int) -> Unit)? = null
) {
    val context = LocalContext.current
    // Lets the LaunchedEffect read the newest content value when it runs.
    val updatedHtmlContent = rememberUpdatedState(htmlContent)

    // 1) Remember your single WebView instance
    val webView = remember {
        // The WebView is built once with no remember keys, so the bridge below keeps the
        // onHeightChange passed on the first composition.
        WebView(context).apply {
            settings.javaScriptEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    // The script reads scrollHeight 300 ms after the document is complete and
                    // passes it to the "Android" bridge object, so the height reflects laid-out
                    // images and text.
                    view.evaluateJavascript(
                        """
                        (function() {
                            function sendHeight() {
                                var height = document.documentElement.scrollHeight || document.body.scrollHeight;
                                Android.onHeightMeasured(height);
                            }
                            if (document.readyState === 'complete') {
                                setTimeout(sendHeight, 300); // wait for rendering
                            } else {
                                window.onload = function() {
                                    setTimeout(sendHeight, 300);
                                };
                            }
                        })();
                        """.trimIndent(),
                        null
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Every link tap is sent to an external activity, and returning true keeps the
                    // WebView on the current page; if no app can open the link, the error is only
                    // logged.
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("webview_error", e.toString())
                    }
                    return true
                }
            }
            // The name "Android" must match the object the injected script calls.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun onHeightMeasured(height: Int) {
                    // JavascriptInterface methods run off the main thread, so the callback is
                    // posted to the main looper before it touches Compose state.
                    Handler(Looper.getMainLooper()).post {
                        onHeightChange?.invoke(height)
                    }
                }
            }, "Android")
        }
    }

    // 3) Load the content whenever htmlContent changes
    LaunchedEffect(htmlContent) {
        // Null content skips loading and leaves whatever page is already shown.
        val content = updatedHtmlContent.value ?: return@LaunchedEffect
        // Collapses runs of two or more newlines, together with the whitespace around them, into
        // one, so "a\n\n  \nb" becomes "a\nb".
        val formattedHtml = content.replace(Regex("(\\s*\\n\\s*){2,}"), "\n")
        // Arabic switches the wrapper div to right-to-left; every other language uses
        // left-to-right.
        val direction = if(Constants.CURRENT_LANG == "ar") "rtl" else "ltr"
        // The CSS hides vertical overflow and removes body margins, so the page does not scroll
        // inside the view and scrollHeight matches the visible content.
        val wrappedHtml = """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, shrink-to-fit=no">
                <style>
                    body { margin: 0; padding: 0; font-size: 18px; overflow-x: hidden; }
                    img { max-width: 100%; height: auto; object-fit: cover; }
                    html, body { width: 100%; min-height: 100%; overflow-y: hidden; }
                    * { box-sizing: border-box; }
                    a { color: blue; text-decoration: underline; }
                </style>
            </head>
            <body>
                <div class='content' style='direction: ${direction};'>
                    $formattedHtml
                </div>
            </body>
            </html>
        """.trimIndent()
        // With a null base URL, relative links and images in the content have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, wrappedHtml, "text/html", "UTF-8", null)
    }

    // 4) Tear down the WebView properly when leaving composition
    DisposableEffect(Unit) {
        // Loading stops and a blank page replaces the content before destroy, because the WebView
        // cannot be used after destroy().
        onDispose {
            webView.apply {
                stopLoading()
                loadUrl("about:blank")  // Flush pending JS
                clearHistory()
                removeAllViews()
                destroy()
            }
        }
    }

    // 5) Use AndroidView to embed it in Compose
    AndroidView(
        factory = { webView },
        modifier = modifier,
        update = {
        }
    )
}


@Composable
fun HtmlText(htmlString: String) {
    // As in HtmlTEXT, all formatting is lost and only the plain text is shown, capped at 40 lines.
    val spanned = Html.fromHtml(htmlString, 0)
    val annotatedString = buildAnnotatedString{
        append(spanned.toString())
    }

    Text(
        text = annotatedString,
        modifier = Modifier,
        maxLines = 40,
        style = MaterialTheme.typography.titleSmall
    )
}
