/*
 * Exposes network reachability as a Boolean LiveData that listens to the system only while it has
 * active observers. onActive sets the current state and registers the callback, and onInactive
 * unregisters it.
 */
package com.kr.aldawaa.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network, while observed: the current state first, then every change.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callbacks use postValue because they arrive off the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // A lost network yields false only when no other active network remains.
            postValue(connectivityManager.activeNetwork != null)
        }
    }

    override fun onActive() {
        value = connectivityManager.activeNetworkInfo?.isConnected == true
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
