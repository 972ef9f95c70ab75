// Stand-in for the telemedicine web SDK's plugin class (com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin, not in the tree): keeps the host app's set-up, the signed-in user and the tapped notification's item, posts the SDK's push notifications, and opens the host app's login and instant-consultation payment screens (the ones the host names) when its web app asks, keeping their results; runs no web app (a test plays its requests).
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
import java.util.Date

class CuraWebSdkPlugin : Plugin() {

    /** The item (entity and id) of the tapped notification, for the web app to open. */
    var notificationItemEntity: String? = null
        private set
    var notificationItemId: String? = null
        private set

    /** The result of the host's login screen (RESULT_OK: signed in), once it closed. */
    var hostLoginResult: Int? = null
        private set

    /** The result of the host's payment screen: its code and data (the request, method and final price), once it closed. */
    var instantConsultPaymentResult: Pair<Int, Intent?>? = null
        private set

    /** The web app's request for the host's login (the host handles authentication): opens the screen the host named. */
    fun presentHostAppLoginScreen() {
        openHostScreen(onPresentHostAppLoginScreen, HOST_LOGIN, Intent())
    }

    /** The web app's request to pay for instant consultation [requestId] at [price] in the host's payment screen. */
    fun presentHostAppInstantConsultPaymentScreen(requestId: String, price: Float) {
        openHostScreen(onPresentHostAppInstantConsultPaymentScreen, HOST_PAYMENT, Intent().putExtra("requestId", requestId).putExtra("productPrice", price))
    }

    private fun openHostScreen(screen: (() -> String)?, requestCode: Int, intent: Intent) {
        val activity = getActivity()
        val name = screen?.invoke() ?: throw IllegalStateException("The host app named no screen")
        activity.startActivityForResult(intent.setClassName(activity, name), requestCode)
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            HOST_LOGIN -> hostLoginResult = resultCode
            HOST_PAYMENT -> instantConsultPaymentResult = resultCode to data
        }
    }

    fun HandlePushNotificationTap(itemEntity: String?, itemId: String?) {
        notificationItemEntity = itemEntity
        notificationItemId = itemId
    }

    fun LoginOrRegisterByVerifiedMobileNo(
        userId: String?,
        userName: String?,
        mobileNumber: String?,
        apiKey: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        locationCountryId: Int,
        gender: String?,
        birthdate: Date?,
        silentLogin: Boolean
    ) {
        if (userId.isNullOrEmpty()) throw UserIdNullOrEmptyException("User id is null or empty")
        checkUser(userName, mobileNumber, apiKey)
        if (firstName.isNullOrEmpty()) throw FirstNameNullOrEmptyException("First name is null or empty")
        if (lastName.isNullOrEmpty()) throw LastNameNullOrEmptyException("Last name is null or empty")
        if (locationCountryId <= 0) throw InvalidLocationCountryIdException("Location country id is invalid")
        user = CuraUserProfileModel(userId, userName, mobileNumber, email, apiKey, firstName, lastName, gender, birthdate, locationCountryId)
    }

    fun AutoLogin(userId: String?, userName: String?, mobileNumber: String?, apiKey: String?, email: String?) {
        checkUser(userName, mobileNumber, apiKey)
        user = CuraUserProfileModel(userId, userName, mobileNumber, email, apiKey)
    }

    private fun checkUser(userName: String?, mobileNumber: String?, apiKey: String?) {
        if (userName.isNullOrEmpty()) throw UserNameNullOrEmptyException("User name is null or empty")
        if (mobileNumber.isNullOrEmpty()) throw MobileNumberNullOrEmptyException("Mobile number is null or empty")
        if (apiKey.isNullOrEmpty()) throw ApiKeyNullOrEmptyException("Api key is null or empty")
    }

    object Helpers {
        fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
    }

    object Notifications {
        private const val CHANNEL_ID = "CuraWebSdk"

        /** Posts the message; a tap opens the app's launcher with the item (ItemEntity, ItemId) and NotificationId, a dismiss goes to [dismissReceiver]. */
        fun HandlePushNotification(context: Context, dismissReceiver: Class<*>, smallIcon: Int, remoteMessage: RemoteMessage) {
            val data = remoteMessage.data
            val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(remoteMessage.notification?.title ?: data["title"])
                .setContentText(remoteMessage.notification?.body ?: data["body"])
                .setAutoCancel(true)
                .setDeleteIntent(
                    PendingIntent.getBroadcast(
                        context, notificationId,
                        Intent(context, dismissReceiver).putExtra("NotificationId", notificationId),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { open ->
                open.putExtra("ItemEntity", data["ItemEntity"])
                open.putExtra("ItemId", data["ItemId"])
                open.putExtra("NotificationId", notificationId)
                builder.setContentIntent(
                    PendingIntent.getActivity(context, notificationId, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                )
            }
            manager.notify(notificationId, builder.build())
        }
    }

    companion object {
        private const val HOST_LOGIN = 7101
        private const val HOST_PAYMENT = 7102

        var context: Context? = null
            private set

        /** 1 when the host app shows its own login screen instead of the SDK's. */
        var authenticationHandledByHostApp: Int? = null
            private set

        /** Name the host app's activity that the SDK opens for login. */
        var onPresentHostAppLoginScreen: (() -> String)? = null

        /** Name the host app's activity that the SDK opens to pay for an instant consultation. */
        var onPresentHostAppInstantConsultPaymentScreen: (() -> String)? = null

        /** The signed-in user, set by a login and cleared by [Logout]. */
        var user: CuraUserProfileModel? = null
            private set

        fun init(context: Context) {
            this.context = context.applicationContext
        }

        fun setIsAuthenticationHandledByHostApp(value: Int) {
            authenticationHandledByHostApp = value
        }

        fun Logout() {
            user = null
        }
    }
}
