// Stand-in for the Dengage SDK (com.dengage.sdk, not served): keeps the app's Dengage set-up on the device.
package com.dengage.sdk

import android.app.Activity
import android.content.Context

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

    fun init(context: Context, firebaseIntegrationKey: String?, huaweiIntegrationKey: String?) {
        this.context = context.applicationContext
        this.firebaseIntegrationKey = firebaseIntegrationKey
        this.huaweiIntegrationKey = huaweiIntegrationKey
    }

    fun setLogStatus(logStatus: Boolean) {
        this.logStatus = logStatus
    }

    fun setFirebaseIntegrationKey(integrationKey: String) {
        firebaseIntegrationKey = integrationKey
    }
}
