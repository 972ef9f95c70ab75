/*
 * Receives Firebase Cloud Messaging pushes and new tokens for the app. Each push with data is
 * routed by its content to the Sinch chat SDK, Dengage, the CuraWeb SDK, or this class's own
 * notification builders. onMessageReceived checks Sinch first and stops there when Sinch claims
 * the message; the other checks run in order and are not mutually exclusive. showNotificationNew
 * also publishes the push type and click action through companion LiveData so that screens can
 * react to them. onNewToken saves each refreshed token and passes it to Dengage and Sinch.
 */
package com.kr.aldawaa

import com.google.firebase.messaging.FirebaseMessagingService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData

import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.dengage.sdk.Dengage
import com.google.firebase.messaging.RemoteMessage
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AdjustEvents
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import com.sinch.chat.sdk.SinchChatSDK

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class DawaaFirebaseService : Hilt_DawaaFirebaseService()
{
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * This is the channel id used by showNotificationNew on Android O and later; sendNotification
     * uses its own literal "1002" channel instead.
     */
    var NOTIFICATION_CHANNEL_ID: String = "com.kr.aldawaa"

    companion object {
        /**
         * These are shared by the whole process through the companion, so any observer sees the
         * values from the latest DbsCura push, whichever instance of the service posted them.
         */
        var notificationType = MutableLiveData<String?>(null)
        var notificationClickAction = MutableLiveData<String?>(null)
    }

    /**
     * Only the data map decides routing; a notification payload is read solely on the Sinch path.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogInConsole("fcm", "onMessageReceived ...1- data: ${remoteMessage.data} , 2-Notification : ${remoteMessage.notification?.body} , getForm ${remoteMessage.from}")

        // Pushes with an empty data map skip analytics and all routing and are only logged.
        if (remoteMessage.data.size > 0) {
            // The receive event is counted for every data push, Sinch ones included, because it
            // runs before any routing decision.
            val analyticsManager = AnalyticsManager(AdjustEvents(UserSharedPreferences(application)))
            analyticsManager.receiveNotification()

            LogInConsole("fcm", "data.size > 0 ...1- data: ${remoteMessage.data}  ")
            val data = remoteMessage.data
            remoteMessage.notification
            // Sinch chat pushes are shown as our own notification
            val isSinchNotification = SinchChatSDK.push.onMessageReceived(remoteMessage)
            // When Sinch recognizes the push, only its notification block's title, body and
            // clickAction are shown. If that block is null nothing is displayed, yet the early
            // return still keeps Dengage and CuraWeb from seeing the message.
            if (isSinchNotification) {
                remoteMessage.notification?.let {
                    sendNotification(
                        applicationContext,
                        remoteMessage,
                        it.title,
                        it.body,
                        it.clickAction
                    )
                }
                return
            }
            // This check does not end routing, so a push carrying both messageSource and
            // customPayLoad reaches Dengage and CuraWeb.
            if (data.containsKey("messageSource")) {
                Dengage.onMessageReceived(data)
            }

            if (data.containsKey("customPayLoad")) {
                LogInConsole("fcm", "data.containsKey customPayLoad ...1- data: ${remoteMessage.data} , 2-Notification : ${remoteMessage.notification?.body}")

                CuraWebSdkPlugin.Notifications.HandlePushNotification(
                    applicationContext, NotificationDismissedReceiver::class.java,
                    R.mipmap.ic_launcher,
                    remoteMessage
                )

            } else {
                // The nullable String equals extension returns false when "type" is missing, so a
                // push without that key shows nothing. The keys read here are case-sensitive
                // ("Title", "Body", "click_action"). The bitmap is passed as null, so no picture
                // is attached.
                if (data["type"].equals("DbsCura")) {
                    showNotificationNew(applicationContext, remoteMessage.data["Title"], remoteMessage.data["Body"], remoteMessage.data["type"],remoteMessage.data["click_action"], null)
                }

            }

        } else {
            LogInConsole("fcm", "data.size < 0 ...1- data: , 2-Notification : ${remoteMessage.notification?.body}")


        }


    }

    /**
     * Opens HomeActivity2 with the chat's topic_id, owner and sender_id extras copied from the
     * data map; a missing key puts a null extra.
     */
    fun sendNotification(
        context: Context,
        remoteMessage: RemoteMessage,
        title: String?,
        body: String?,
        clickAction: String?
    ) {
        val intent = Intent(context, HomeActivity2::class.java)

        intent.action = clickAction
        intent.putExtra(
            "topic_id",
            remoteMessage.data["topic_id"]
        )
        intent.putExtra("owner", remoteMessage.data["owner"])
        intent.putExtra(
            "sender_id",
            remoteMessage.data["sender_id"]
        )
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity2 at the top of the stack, so it
        // receives the intent through onNewIntent instead of a new instance being created.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A request code taken from the current time keeps each notification's PendingIntent
        // separate. Without it, an earlier matching PendingIntent with FLAG_IMMUTABLE would be
        // reused with the old extras. toInt keeps only the low 32 bits, so the value may be
        // negative.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE
        )
        val action = NotificationCompat.Action(
            R.drawable.ic_notification, title,
            pendingIntent
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationBuilder = NotificationCompat.Builder(context, "1002")
            // This first build result is replaced at the next build call; the builder keeps
            // collecting actions after it.
            var notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(getNotificationIcon())
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker("Notification").build()
            // The action button is labelled with the push title and opens the same intent as
            // tapping the notification.
            notificationBuilder.addAction(action)
            val dismissIntent = Intent(context, HomeActivity2::class.java)
            dismissIntent.action = "DISMISS"
            dismissIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // The constant request code 0 means every dismiss button shares one PendingIntent,
            // which works because the dismiss intent carries no per-push extras.
            val dismissPendingIntent = PendingIntent.getActivity(
                context, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE
            )
            val dismissAction = NotificationCompat.Action(
                R.drawable.ic_notification,
                "DISMISS",
                dismissPendingIntent
            )
            notificationBuilder.addAction(dismissAction)
            // Building again after both addAction calls is what puts the open and DISMISS buttons
            // on the posted notification.
            notification = notificationBuilder.build()
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists keeps its importance, so later calls only
            // rename the "1002" channel after the latest title.
            val channel = NotificationChannel("1002", title, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
            // The time-based id posts each push as a separate notification; two pushes in the same
            // millisecond would share an id, and the second would replace the first.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } else {
            // Before Android O there are no channels, so this branch uses the channel-less builder
            // and adds no action buttons.
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(context)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentText(body)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            val notification: Notification = notificationBuilder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        }
    }

    /**
     * The token is saved locally first, then each SDK is told. A failure in a later SDK call still
     * leaves the token stored.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        UserSharedPreferences(application).saveFirebaseToken(token)

        // The safe call skips the subscription update when Dengage has no subscription yet, but
        // setToken below still runs.
        Dengage.subscription?.token = token
        Dengage.setToken(token)
        SinchChatSDK.push.onNewToken(token)
        LogInConsole("fcm", "onNewToken : $token")
    }

    private fun sendRegistrationToServer(refreshedToken: String) {
    }

    /**
     * Displays a DbsCura push and publishes its type and click action to the companion LiveData.
     */
    fun showNotificationNew(
        context: Context,
        title: String?,
        body: String?,
        type: String?,
        clickAction: String?,
        bitmap: Bitmap?
    ) {


        // postValue delivers on the main thread later, so observers get these values
        // asynchronously, and the log just below may still print the previous ones.
        notificationType.postValue(type)
        notificationClickAction.postValue(clickAction)
        LogInConsole("fcm", " NotificationType FirebaseService ${notificationType.value}, clickAction ${notificationClickAction.value}")
        val intent = Intent(context, HomeActivity2::class.java)
        // A unique data URI and action make each intent distinct under Intent.filterEquals.
        // Because of that, request code 0 still yields a new PendingIntent for every notification.
        intent.data = Uri.parse("custom://" + System.currentTimeMillis())
        intent.action = "actionstring" + System.currentTimeMillis()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Unlike sendNotification, this path uses default priority and importance and adds no
        // action buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            val notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(getNotificationIcon())
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
                .build()

            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                title,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)

            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } else {
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(context)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentText(body)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            val notification: Notification = notificationBuilder.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        }
    }

    /**
     * Blocking download of an image. It returns null when the URL is malformed or null
     * (MalformedURLException is an IOException), when the connection fails, or when the bytes do
     * not decode. NetworkOnMainThreadException is not an IOException, so calling this on the main
     * thread throws out of the method.
     */
    fun getbitmap(imgurl: String?): Bitmap? {
        var bm: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(imgurl)
            connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // use closes the stream even if decoding throws.
            bm = input.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The connection is released in finally, on success and on failure alike.
            connection?.disconnect()
        }
        return bm
    }

    private fun getNotificationIcon(): Int = R.mipmap.ic_launcher

    /**
     * Holds three non-null strings with value-based equals, hashCode and copy.
     */
    data class StartChatValues(
        val myIdentity: String,
        val toWhoIWantToSendMessageID: String,
        val topicID: String,
    )
}
