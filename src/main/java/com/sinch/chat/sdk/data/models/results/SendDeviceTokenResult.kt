/*
 * Outcome of sending a device token: a success singleton with no data, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class SendDeviceTokenResult {
    object Success : SendDeviceTokenResult()
    class Error(val error: Exception) : SendDeviceTokenResult()
}
