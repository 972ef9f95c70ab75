/*
 * Shows a centered offline banner with a close icon and text, and checks whether the device's
 * active network runs over Wi-Fi, cellular or Ethernet. The check reads ConnectivityManager once
 * per call and returns a plain Boolean, so it does not react to later network changes.
 */
package com.kr.ui_home.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DisconnectUI() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = ""
        )
        // An empty Spacer padded 5dp on every side takes 10dp, which sets the gap between the icon
        // and the text.
        Spacer(modifier = Modifier.padding(5.dp))
        Text(
            text = "No internet connection",
            modifier = Modifier,
            fontSize = 16.sp
        )
    }
}

fun IsInternetAvailable(context: Context): Boolean {
    // Stays false when the connectivity service is absent, there is no active network, or its
    // capabilities are null.
    var result = false
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.let {
        it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
            // Any transport other than these three, such as Bluetooth, yields false.
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    }
    return result
}
