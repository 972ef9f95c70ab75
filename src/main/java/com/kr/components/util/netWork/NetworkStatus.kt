package com.kr.components.util.netWork

/**
 * Whether the device has a network to reach the servers through.
 */
sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
