package com.kr.components.util.netWork

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the device's default network for the whole process: networkState is Available while one
 * is connected and Unavailable once it is lost.
 */
class NetworkConnectivityManager(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _networkState = MutableStateFlow<NetworkStatus>(
        if (connectivityManager.activeNetwork != null) NetworkStatus.Available else NetworkStatus.Unavailable
    )
    val networkState: StateFlow<NetworkStatus> = _networkState

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _networkState.value = NetworkStatus.Available
            }

            override fun onLost(network: Network) {
                _networkState.value = NetworkStatus.Unavailable
            }
        })
    }
}
