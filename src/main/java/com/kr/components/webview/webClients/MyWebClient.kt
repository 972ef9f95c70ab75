/*
 * Decides where each link clicked in the WebView goes and mirrors page loading into shared state.
 * shouldOverrideUrlLoading checks the URL text against a fixed series of substring rules, first
 * match wins, and returns true for every URL that leaves the WebView. onPageStarted and
 * onPageFinished pair up to set viewModel.isLoading and to show and hide the global LoaderManager
 * loader, and onPageStarted also refreshes backEnabled. Load errors are only logged.
 */
package com.kr.components.webview.webClients

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.NavController

import com.kr.components.loader.LoaderManager
import com.kr.components.webview.WebViewViewModel

class MyWebClient(
    val context: Context,
    val navController: NavController?,
    val viewModel: WebViewViewModel,
    val isVideoChat: Boolean,
    val goLogin: (isVideoChat: Boolean, from: String) -> Unit,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
    ): Boolean {
        // Login pages go to the native login, the service-center exit pops the screen,
        // the rewards site stays in the WebView and anything else opens externally
        val url = request?.url.toString()

        // Matching is by substring on the full URL, so query strings and paths after /login still
        // match; a null request turns into the text "null", matches no rule and falls to the
        // external intent.
        if (url.contains("pharmacy.example/ar/login") || url.contains("pharmacy.example/en/login")) {
            goLogin.invoke(isVideoChat, "login")
            return true
        }

        // When navController is null nothing is popped, yet the URL is still consumed and not
        // loaded.
        if (url.contains("https://www.pharmacy.example/terminateservicecenter/")) {
            navController?.popBackStack()
            return true
        }

        if (url.contains("rewards.pharmacy.example")) {
            view?.loadUrl(url)
            return false
        }
        // Every URL that no rule above matched, including ordinary web links to other hosts, is
        // handed to the system so another app opens it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw, so the flag is added only in that case.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no app can handle the URL the error is only logged and true is still returned,
        // leaving the WebView on its current page.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("webview_error", e.toString())
        }

        return true
    }

    /**
     * backEnabled is read when the page starts, so it reflects the history before this load
     * finishes; a null view gives false.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.d("PAGE_STARTED", url ?: "null")
        viewModel.isLoading.value = true
        viewModel.backEnabled.value = view?.canGoBack() ?: false
        LoaderManager.showLoader(true)
    }

    /**
     * Clears the loading flag and hides the loader shown in onPageStarted.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        viewModel.isLoading.value = false
        LoaderManager.showLoader(false)
    }

    /**
     * The error is logged only; loading state and the loader are left for onPageFinished to reset.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Log.e("webview_error", error.toString())
    }
}
