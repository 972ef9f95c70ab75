/*
 * Contract for registering a device push token with the push service and removing it later, with
 * each suspending call reporting its outcome as a result type.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

internal interface PushRepository {
    suspend fun sendDeviceToken(token: String): SendDeviceTokenResult

    suspend fun unsubscribe(currentDeviceToken: String): UnsubscribeResult
}
