/*
 * Gates Firebase push callbacks behind an enabled flag and forwards them to a lazily created
 * PushNotificationHandlerImpl. New tokens and both device-token registrations are dropped until
 * setEnabled(true) is called, and onMessageReceived returns false in that state without consulting
 * the handler. Context, unsubscribe and the in-app listener are passed through regardless of the
 * flag.
 */
package com.sinch.chat.sdk

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.data.InAppNotificationHandler
import com.sinch.chat.sdk.data.PushNotificationHandlerImpl
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult

class SinchPush {

    /**
     * Starts false, so nothing flag-guarded reaches the handler before setEnabled(true).
     */
    private var isEnabled: Boolean = false

    /**
     * Built on first use, which setContext, unsubscribe or setInAppNotificationListener can
     * trigger even while disabled.
     */
    private val pushNotificationHandler: PushNotificationHandlerImpl by lazy {
        PushNotificationHandlerImpl()
    }

    fun onNewToken(token: String) {
        if (!isEnabled) {
            return
        }
        pushNotificationHandler.onNewToken(token)
    }

    fun onMessageReceived(
        notification: RemoteMessage
    ): Boolean {
        if (!isEnabled) {
            return false
        }
        return pushNotificationHandler.onMessageReceived(notification)
    }

    /**
     * To be able to display push notifications the context needs to be set.
     */
    internal fun setContext(
        context: Context
    ) {
        pushNotificationHandler.setContext(context)
    }

    internal fun unsubscribe(
        callback: (UnsubscribeResult?) -> Unit
    ) {
        pushNotificationHandler.unsubscribe(callback)
    }

    internal fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    internal fun registerNewDeviceTokenIfNeeded() {
        if (!isEnabled) {
            return
        }
        pushNotificationHandler.registerNewDeviceTokenIfNeeded()
    }

    internal fun registerLastSentDeviceToken() {
        if (!isEnabled) {
            return
        }
        pushNotificationHandler.registerLastSentDeviceToken()
    }

    internal fun setInAppNotificationListener(
        listener: InAppNotificationHandler
    ) {
        // Assignment replaces any listener set earlier.
        pushNotificationHandler.inAppNotificationHandler = listener
    }
}
