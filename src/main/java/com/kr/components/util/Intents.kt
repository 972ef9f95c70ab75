package com.kr.components.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer on the customer service number; ACTION_DIAL needs no call permission.
 */
fun callUs(context: Context) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:8002444444")))
}

/**
 * A maps intent with a pin at the given point, labelled with label.
 */
fun createMapIntent(latitude: Double, longitude: Double, label: String = ""): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(label)})"))

/**
 * Opens url in the device's browser.
 */
fun openUrlInBrowser(url: String, context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
