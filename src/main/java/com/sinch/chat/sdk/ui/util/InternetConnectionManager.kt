/*
 * Reports whether the default network has internet as CONNECTED or NOT_CONNECTED to a single
 * listener. registerListener starts the system callback, resets the last state and posts an
 * initial check. Callback events become a boolean that is posted to the main thread. There, a
 * status equal to the last reported one is dropped. unregisterListener clears the listener and
 * removes the callback, which only registerListener registers.
 */
package com.sinch.chat.sdk.ui.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs

internal class InternetConnectionManager(context: Context) {
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var listener: Listener? = null
    /**
     * UNKNOWN is only a starting value and is never reported, so the first real status always
     * reaches the listener.
     */
    private var lastReportedState: ConnectionStatus = ConnectionStatus.UNKNOWN
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    enum class ConnectionStatus {
        CONNECTED,
        NOT_CONNECTED,
        UNKNOWN,
    }

    interface Listener {
        fun onInternetStatusChanged(status: ConnectionStatus)
    }

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                notifyStatusChange(true)
            }

            override fun onLost(network: Network) {
                notifyStatusChange(false)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities,
            ) {
                // The status can flip without the network being lost, for example when the
                // internet capability is removed.
                notifyStatusChange(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }
        }

    private fun notifyStatusChange(isConnected: Boolean) {
        // report on the main thread, and only when the status actually changes
        mainThreadHandler.post {
            val status = if (isConnected) ConnectionStatus.CONNECTED else ConnectionStatus.NOT_CONNECTED
            if (status != lastReportedState) {
                listener?.onInternetStatusChanged(status)
                lastReportedState = status
            }
        }
    }

    private fun registerNetworkRequest() {
        // track the application's default network
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun registerListener(listener: Listener) {
        registerNetworkRequest()
        this.listener = listener
        lastReportedState = ConnectionStatus.UNKNOWN
        // This result is posted like callback events, so the listener gets the initial state
        // asynchronously, after this call returns.
        notifyStatusChange(isNetworkAvailable())
    }

    fun unregisterListener() {
        listener = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun isNetworkAvailable(): Boolean {
        try {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork,
                ) ?: return false

            if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false

            // Only cellular or Wi-Fi counts here, so other transports such as Ethernet read as not
            // connected in this initial check.
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                else -> false
            }
        } catch (e: Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("isNetworkAvailable", e.toString())
            }
            return false
        }
    }
}
