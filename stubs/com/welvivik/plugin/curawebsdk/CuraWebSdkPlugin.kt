// Stand-in for the telemedicine web SDK's plugin class (com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin, not in the tree): keeps the host app's set-up.
package com.welvivik.plugin.curawebsdk

import android.content.Context

class CuraWebSdkPlugin {

    companion object {

        var context: Context? = null
            private set

        /** 1 when the host app shows its own login screen instead of the SDK's. */
        var authenticationHandledByHostApp: Int? = null
            private set

        /** Name the host app's activity that the SDK opens for login. */
        var onPresentHostAppLoginScreen: (() -> String)? = null

        /** Name the host app's activity that the SDK opens to pay for an instant consultation. */
        var onPresentHostAppInstantConsultPaymentScreen: (() -> String)? = null

        fun init(context: Context) {
            this.context = context.applicationContext
        }

        fun setIsAuthenticationHandledByHostApp(value: Int) {
            authenticationHandledByHostApp = value
        }
    }
}
