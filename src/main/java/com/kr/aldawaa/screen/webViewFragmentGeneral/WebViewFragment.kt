/*
 * Builds a WebView in code instead of inflating a layout, with JavaScript on. It also logs the
 * screen to analytics, titles the action bar from the arguments and loads the given address.
 */
package com.kr.aldawaa.screen.webViewFragmentGeneral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The general web page screen (action_global_webViewFragment): shows the page at the "url"
 * argument, with the "title" argument as the screen's title.
 */
@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment() {

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        analyticsEvents.screenName("webView")
        (activity as? AppCompatActivity)?.supportActionBar?.title = arguments?.getString("title")
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        // Without a url argument nothing is loaded and the page stays blank.
        arguments?.getString("url")?.let { webView.loadUrl(it) }
        return webView
    }
}
