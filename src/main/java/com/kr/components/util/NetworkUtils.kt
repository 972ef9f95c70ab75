/*
 * Reports connectivity as a flow that polls the ConnectivityManager every two seconds.
 */
package com.kr.components.util

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class NetworkUtils(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observeNetworkConnectivity(): Flow<Boolean> {
        return flow {
            // The cold flow starts afresh for each collector and loops until the collecting
            // coroutine is cancelled, emitting on every tick even when the value hasn't changed.
            while (true) {
                emit(isNetworkAvailable(connectivityManager))
                delay(2000)
            }
        }
    }

    private suspend fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean =
        withContext(Dispatchers.IO) {
            val networkInfo = connectivityManager.activeNetworkInfo
            // A network that is still connecting also counts as available.
            networkInfo != null && networkInfo.isConnectedOrConnecting
        }
}
