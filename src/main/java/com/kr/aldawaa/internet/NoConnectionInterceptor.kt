/*
 * An OkHttp interceptor checks the active network's transports before each request. When none of
 * Wi-Fi, cellular or Ethernet is present, it throws NoConnectivityException, built with the
 * preferences, instead of proceeding.
 */
package com.kr.aldawaa.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.kr.aldawaa.util.UserSharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoConnectivityException when the device has no network.
 */
class NoConnectionInterceptor(
    private val context: Context,
    private val userSharedPreferences: UserSharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnectionOn()) throw NoConnectivityException(userSharedPreferences)
        return chain.proceed(chain.request())
    }

    private fun isConnectionOn(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Any transport other than these three, such as Bluetooth alone, counts as no connection.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
