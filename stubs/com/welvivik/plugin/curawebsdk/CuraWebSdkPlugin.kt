// Stand-in for the telemedicine web SDK's plugin class (com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin, not in the tree): keeps the host app's set-up.
package com.welvivik.plugin.curawebsdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.getcapacitor.Plugin
import com.google.firebase.messaging.RemoteMessage

class CuraWebSdkPlugin : Plugin() {

    /** The item a tapped push named; the web app opens it. */
    var pendingItemEntity: String? = null
        private set
    var pendingItemId: String? = null
        private set

    fun HandlePushNotificationTap(itemEntity: String?, itemId: String?) {
        pendingItemEntity = itemEntity
        pendingItemId = itemId
    }

    object Helpers {
        fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
    }

    object Notifications {
        private const val CHANNEL_ID = "cura_web_sdk"

        /** Shows a Cura push (title and body from its data); dismissing it reaches dismissedReceiver. */
        fun HandlePushNotification(context: Context, dismissedReceiver: Class<*>, smallIcon: Int, remoteMessage: RemoteMessage) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Cura", NotificationManager.IMPORTANCE_HIGH))
            }
            val id = remoteMessage.messageId?.hashCode() ?: 0
            val deleteIntent = PendingIntent.getBroadcast(
                context, id, Intent(context, dismissedReceiver), PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(remoteMessage.data["title"] ?: remoteMessage.notification?.title)
                .setContentText(remoteMessage.data["body"] ?: remoteMessage.notification?.body)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
                .build()
            manager.notify(id, notification)
        }
    }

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
