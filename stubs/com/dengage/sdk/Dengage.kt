// Stand-in for the Dengage SDK (com.dengage.sdk, not served): keeps the app's Dengage set-up on the device.
package com.dengage.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dengage.sdk.domain.push.model.Message
import com.dengage.sdk.domain.subscription.model.Subscription
import com.dengage.sdk.push.NotificationReceiver

object Dengage {

    var context: Context? = null
        private set
    var firebaseIntegrationKey: String? = null
        private set
    private var huaweiIntegrationKey: String? = null
    var logStatus = false
        private set

    /** The activity in front, for in-app messages; kept by DengageLifecycleTracker. */
    internal var currentActivity: Activity? = null

    /** The device's subscription: its push token and contact key; made by init. */
    val subscription: Subscription?
        @JvmName("subscription") get() = currentSubscription
    private var currentSubscription: Subscription? = null

    fun init(context: Context, firebaseIntegrationKey: String?, huaweiIntegrationKey: String?) {
        this.context = context.applicationContext
        this.firebaseIntegrationKey = firebaseIntegrationKey
        this.huaweiIntegrationKey = huaweiIntegrationKey
        if (currentSubscription == null) currentSubscription = Subscription()
        currentSubscription?.integrationKey = firebaseIntegrationKey
    }

    fun getSubscription(): Subscription? = currentSubscription

    fun setToken(token: String?) {
        currentSubscription?.token = token
    }

    fun setContactKey(contactKey: String?) {
        currentSubscription?.contactKey = contactKey
    }

    /**
     * A Dengage push (its data carries "messageSource"): handed to the app's NotificationReceiver
     * as a broadcast, the way the SDK delivers its pushes.
     */
    fun onMessageReceived(data: Map<String, String>?) {
        val context = context ?: return
        val message = Message.createFromMap(data ?: return)
        context.sendBroadcast(
            Intent(NotificationReceiver.PUSH_RECEIVE)
                .setPackage(context.packageName)
                .putExtras(message.toBundle())
        )
    }

    fun setLogStatus(logStatus: Boolean) {
        this.logStatus = logStatus
    }

    fun setFirebaseIntegrationKey(integrationKey: String) {
        firebaseIntegrationKey = integrationKey
    }
}
