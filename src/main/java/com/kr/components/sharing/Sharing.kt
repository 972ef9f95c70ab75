package com.kr.components.sharing

import android.content.Intent
import android.net.Uri

/**
 * The link that opens pageName of channel in the app: deepLink, the link template from the site
 * config, with Page_Name and Page_Value added, as the app reads them back from an opened link.
 * onSuccess receives the same link; an empty template gives an empty link.
 */
fun ShortenUrl(channel: String, pageName: String, deepLink: String, onSuccess: (String) -> Unit): String {
    if (deepLink.isEmpty()) return ""
    val link = Uri.parse(deepLink).buildUpon()
        .appendQueryParameter("Page_Name", channel)
        .appendQueryParameter("Page_Value", pageName)
        .build()
        .toString()
    onSuccess(link)
    return link
}

/**
 * A plain-text share of url; from names the module that shares.
 */
fun sendAdjustDeeplink(url: String, from: String): Intent =
    Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, url)
