/*
 * Contract for push handling: taking Firebase messages and new tokens, holding an Android context,
 * and unsubscribing.
 */
package com.sinch.chat.sdk.data

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

internal interface PushNotificationHandler {
    fun onMessageReceived(notification: RemoteMessage): Boolean
    fun onNewToken(token: String)
    fun setContext(context: Context)

    /**
     * The result comes back through the callback, whose parameter type allows null.
     */
    fun unsubscribe( callback: (UnsubscribeResult?) -> Unit)
}
