/*
 * Receives Firebase Cloud Messaging pushes and routes each message with a non-empty data map. A
 * "customPayLoad" key sends it to CuraWebSdkPlugin. A "type" of "DbsCura" makes
 * showNotificationNew post a local notification, and any other data message is offered to the
 * Emarsys utilities. Every non-empty data message is also offered to the Sinch chat push handler,
 * whichever branch ran first, and a claimed message that carries a notification part is posted by
 * sendSinchNotification. Each posting method builds its notification, registers its channel, then
 * calls notify with an id taken from the current time. New tokens go to both Emarsys and Sinch.
 */
package com.kr.aldawaa.utils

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
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData

import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.emarsys.Emarsys
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.instabug.apm.networkinterception.URLConnectionHandler
import com.kr.aldawaa.R
import com.kr.aldawaa.ui.nested.MainActivity
import com.sinch.chat.sdk.SinchChatSDK

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(FirebaseMessagingService::class)
class DawaaFirebaseService : Hilt_DawaaFirebaseService() {
    /**
     * Channel id used only by showNotificationNew; showEmarsysNotifiation and handleDataPayload
     * declare their own local id "kr.aldawaa.notification".
     */
    var NOTIFICATION_CHANNEL_ID = "com.kr.aldawaa.general"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        val notification = remoteMessage.notification
        // Despite its name this holds the notification body; it and the other locals here are used
        // only in the log line.
        val title = notification?.body
        val form = remoteMessage.from

        Log.v("fcm","onMessageReceived ...1- data: $data , 2-Notification : $title , getForm $form")
        if (remoteMessage.data.isNotEmpty())
        {
            // A "customPayLoad" key wins over any "type" value, so such messages never reach the
            // DbsCura or Emarsys branches.
            if (remoteMessage.data.containsKey("customPayLoad"))
            {
                val data = remoteMessage.data
                val notification = remoteMessage.notification
                val title = notification?.body
                Log.v("fcm","data.containsKey customPayLoad ...1- data: $data , 2-Notification : $title")
                CuraWebSdkPlugin.Notifications.HandlePushNotification(
                    applicationContext,
                    NotificationDismissedReceiver::class.java,
                    R.mipmap.ic_launcher,
                    remoteMessage
                )
            }
            else
            {
                // equals on the nullable map value gives false when "type" is missing, so such
                // messages fall through to the Emarsys check.
                if (remoteMessage.data["type"].equals("DbsCura")) {
                    val data = remoteMessage.data["click_action"]
                    val notification = remoteMessage.notification
                    val title = notification?.body
                    Log.v("fcm", "DbsCura  ...1- data: $data , 2-Notification : $title")

                    // Title, body, type and click action come from the data map, not the
                    // notification part, and the null bitmap leaves the notification without a
                    // large icon.
                    showNotificationNew(
                        this.applicationContext,
                        remoteMessage.data["title"],
                        remoteMessage.data["body"],
                        remoteMessage.data["type"],
                        remoteMessage.data["click_action"],
                        null
                    )
                } else {
                    // handleMessage returns true when the Emarsys utilities accept the message;
                    // the follow-up only registers a notification channel and posts nothing
                    // itself.
                    if (EmarsysFirebaseMessagingServiceUtils.handleMessage(this, remoteMessage)) {
                        Log.v("Emarsys->DawaaFireBase->handledByEmarsysSDK","RemoteMassage->" + remoteMessage.data)
                        handleEmarsysNot(remoteMessage, applicationContext)
                    }
                }
            }
            // Runs after the branch above for every non-empty data message, so one message can be
            // handled both there and by Sinch.
            if (SinchChatSDK.push.onMessageReceived(remoteMessage)) {
                if (remoteMessage.notification != null) {
                    sendSinchNotification(
                        applicationContext,
                        remoteMessage,
                        remoteMessage.notification?.title,
                        remoteMessage.notification?.body,
                        remoteMessage.notification?.clickAction
                    )
                }
                return
            }
        }
        else
        {
            // Reached when the data map is empty; the notification part is only logged and nothing
            // is shown.
            Log.v("fcm", "data.size < 0 ...1- data: , 2-Notification : ${remoteMessage.notification?.body}")
        }
    }
    /**
     * Parses the JSON string under the "ems" data key, turns each supported entry of its "actions"
     * array into a PendingIntent action, then posts them through showEmarsysNotifiation. A
     * JSONException, for example a missing "ems", "actions" or "name", ends parsing early, yet the
     * notification is still posted with the actions gathered so far.
     */
    private fun handleNotificationData(context: Context, remoteMessage: RemoteMessage) {
        var arrayOfActions: ArrayList<NotificationsAction> = ArrayList<NotificationsAction>()
        var emsString: JSONObject? = null
        try {
            val appData = JSONObject(remoteMessage.data)
            // The "ems" value is itself JSON text stored as a string inside the data map, so it
            // needs a second parse.
            emsString = JSONObject(appData.get("ems") as String)

            val actionsArray = emsString.getJSONArray("actions")
            val actionsCount = actionsArray.length()

            for (i in 0 until actionsCount) {
                val action = actionsArray.getJSONObject(i)
                if (action.has("type")) {
                    val type = action.getString("type")
                    // For app events the button text comes from "name". When the payload has both
                    // page keys and "url", the page keys win, and a payload with neither adds no
                    // action.
                    if (type == "MEAppEvent") {
                        val actionTitle = action.getString("name")
                        if (action.has("payload")) {
                            val payload = action.getJSONObject("payload")
                            if (payload.has("Page_Name") && payload.has("Page_Value")) {
                                val pageName = payload.getString("Page_Name")
                                val pageValue = payload.getString("Page_Value")

                                val intent = Intent(context, MainActivity::class.java)
                                // A fresh data URI and action per timestamp make each Intent
                                // differ under Intent.filterEquals, so getActivity with request
                                // code 0 and no update flag does not hand back an older
                                // PendingIntent carrying stale extras.
                                intent.setData(Uri.parse("custom://" + System.currentTimeMillis()))
                                intent.setAction("actionstring" + System.currentTimeMillis())
                                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top
                                // receives the intent through onNewIntent instead of being
                                // recreated.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("Page_Name", pageName)
                                intent.putExtra("Page_Value", pageValue)
                                intent.putExtra("type", type)
                                val pendingIntent = PendingIntent.getActivity( context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                                // An icon of 0 means the action button carries no icon.
                                arrayOfActions.add(NotificationsAction(0, actionTitle, pendingIntent))
                            }
                            else if (payload.has("url")) {
                                val url = payload.getString("url")

                                val intent = Intent(context, MainActivity::class.java)
                                intent.setData(Uri.parse("custom://" + System.currentTimeMillis()))
                                intent.setAction("actionstring" + System.currentTimeMillis())
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("url", url)
                                intent.putExtra("type", type)
                                val pendingIntent = PendingIntent.getActivity( context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                                arrayOfActions.add(NotificationsAction(0, actionTitle, pendingIntent))
                            }
                        }
                    }
                    else if (type == "OpenExternalUrl") {
                        val actionTitle = action.getString("title")
                        val url = action.getString("url")

                        val intent = Intent(context, MainActivity::class.java)
                        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()))
                        intent.setAction("actionstring" + System.currentTimeMillis())
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra("url", url)
                        intent.putExtra("type", type)
                        val pendingIntent = PendingIntent.getActivity( context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        arrayOfActions.add(NotificationsAction(0, actionTitle, pendingIntent))
                    } else {
                        // Other action types are logged and skipped.
                        Log.v("anotherType", "true")
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // icon_url and image_url are passed through, but the posted notification uses the bundled
        // header logo for its images.
        showEmarsysNotifiation(
            this,
            remoteMessage.data["title"],
            remoteMessage.data["body"],
            remoteMessage.data["icon_url"],
            remoteMessage.data["image_url"],
            arrayOfActions
        )

    }

    /**
     * Precondition: the action list must be non-empty, since the first action's PendingIntent
     * becomes the tap target. Every action, the first included, is also added as a button.
     */
    fun showEmarsysNotifiation(
        context: Context,
        title: String?,
        body: String?,
        icon: String?,
        bigIcon: String?,
        arrayOfActions: ArrayList<NotificationsAction>
    ) {
        // The bundled header logo serves as both the large icon and the expanded big picture.
        val bitmap_image = BitmapFactory.decodeResource(
            this.resources,
            R.drawable.ic_aldawaa_header_logo
        )
        val NOTIFICATION_CHANNEL_ID = "kr.aldawaa.notification"
        // setOngoing keeps the notification from being swiped away, while setAutoCancel removes it
        // once tapped.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(notificationIcon)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(arrayOfActions[0].intent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setWhen(System.currentTimeMillis())
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentTitle(title)
            .setLargeIcon(bitmap_image)
            .setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bitmap_image)
            )

        for (action in arrayOfActions) {
            builder.addAction(action.icon, action.title, action.intent)
        }

        val notification = builder.build()


        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val name: CharSequence = "default_notification_channel_id"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // Creating a channel whose id already exists does not change its importance; Android only
        // updates its name and description.
        val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
        notificationManager.createNotificationChannel(mChannel)
        // The id is the low 32 bits of the millisecond clock. For example, 1_700_000_000_000
        // becomes -807049216, so ids can be negative, and two posts in the same millisecond share
        // an id.
        val notificationId = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Logs the payload and registers the shared "kr.aldawaa.notification" channel.
     */
    fun handleEmarsysNot(remoteMessage: RemoteMessage, context: Context) {
        Log.v("Emarsys->DawaaFireBase->handleEmarsysNot", "RemoteMassage->" + remoteMessage.data)
        handleDataPayload(remoteMessage.data, context)
    }

    /**
     * Only registers the channel and sets its description from a string resource; the data map is
     * logged and not otherwise read. Any exception is logged and swallowed.
     */
    private fun handleDataPayload(data: Map<String, String>, context: Context) {
        try {
            Log.v("Emarsys->DawaaFireBase->handleDataPayload", "RemoteMassage->" + data)
            val CHANNEL_ID = "kr.aldawaa.notification"
            val CHANNEL_NAME = "default_notification_channel_id"
            val CHANNEL_DESCRIPTION = getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setDescription(CHANNEL_DESCRIPTION)
            val notificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(
                channel
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("exception_not", e.toString())
        }
    }


    /**
     * FCM calls this when the registration token changes; both SDKs need the new token to keep
     * reaching this device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Emarsys.push.setPushToken(token)
        val push = SinchChatSDK.push
        push.onNewToken(token)

    }

    /**
     * Publishes type and click action through the companion LiveData, then posts a notification
     * that opens MainActivity. The click action reaches observers only through LiveData, not the
     * intent.
     */
    fun showNotificationNew(
            context: Context, title: String?,
            body: String?, type: String?, clickAction: String?, bitmap: Bitmap?
    ) {

        notificationType.postValue(type)
        notificationClickAction.postValue(clickAction)
        // postValue applies on the main thread later, so these reads may still log the previous
        // values.
        Log.v("fcm"," NotificationType FirebaseService ${notificationType.value}, clickAction ${notificationClickAction.value}")
        // No launch flags are set here, unlike the other intents, so the default activity launch
        // behaviour applies.
        val i = Intent(context, MainActivity::class.java)
        i.setData(Uri.parse("custom://" + System.currentTimeMillis()))
        i.putExtra("type", type)
        i.setAction("actionstring" + System.currentTimeMillis())
        val pintent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE)

        val notification =
        NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(notificationIcon)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pintent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .build()

        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This text is the channel name users see in system settings for channel
        // "com.kr.aldawaa.general".
        val NOTIFICATION_CHANNEL_NAME = "if app in for ground title was empty and app crash"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
        notificationManager.createNotificationChannel(notificationChannel)
        val notificationId = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Downloads and decodes an image, blocking the calling thread, so it must not run on the main
     * thread. Returns null on any IOException, including a MalformedURLException from a null or
     * bad URL, and also when decodeStream cannot decode the bytes.
     */
    fun getbitmap(imgurl: String?): Bitmap? {
        try {
            val url = URL(imgurl)
            val connection = URLConnectionHandler.openConnection(url) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream and finally disconnects, even if decoding throws.
                return input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The launcher icon is the small icon for all three notification builders.
     */
    private val notificationIcon: Int
        private get() {
            return R.mipmap.ic_launcher
        }

    /**
     * The tap intent uses clickAction as its action and carries the chat's topic_id, owner and
     * sender_id. FLAG_UPDATE_CURRENT lets a matching existing PendingIntent take the new extras,
     * since this intent has no unique data URI.
     */
    fun sendSinchNotification(context: Context, remoteMessage: RemoteMessage,title:String? = null,body:String? =null,clickAction: String? = null){
        val intent = Intent( context, MainActivity::class.java)
        intent.setAction(clickAction)
        intent.putExtra("topic_id",remoteMessage.data["topic_id"])
        intent.putExtra("owner",remoteMessage.data["owner"])
        intent.putExtra("sender_id",remoteMessage.data["sender_id"])
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent =PendingIntent.getActivity( context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


        // Adds a button labelled with the title that fires the same PendingIntent as a tap.
        val action: NotificationCompat.Action = NotificationCompat.Action(
            R.drawable.ic_aldawaa_header_logo,title,pendingIntent
        )
        // Channel "1002" is created at high importance; its name is the current title, and
        // re-creating it renames the existing channel.
        val CHANNEL_ID = "1002"
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        notificationBuilder
            .setOngoing(true)
            .setSmallIcon(notificationIcon)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setWhen(System.currentTimeMillis())
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentTitle(title)
            .setDefaults(Notification.DEFAULT_ALL)
            .setTicker("Notification")
        notificationBuilder.addAction(action)
        // The dismiss button also opens MainActivity, with action "DISMISS"; the different action
        // keeps its PendingIntent apart from the tap intent.
        val dismissIntent = Intent(context, MainActivity::class.java)
        dismissIntent.setAction("DISMISS")
        dismissIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val dismissPendingIntent = PendingIntent.getActivity(context, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE)
        val dismissAction: NotificationCompat.Action = NotificationCompat.Action(
            R.drawable.ic_aldawaa_header_logo, "DISMISS", dismissPendingIntent)
        notificationBuilder.addAction(dismissAction)
        val notification = notificationBuilder.build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(CHANNEL_ID, title, importance)
        notificationManager.createNotificationChannel(notificationChannel)
        val notificationId = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Process-wide LiveData, null until showNotificationNew first posts values; other code can
     * observe the latest push type and click action here.
     */
    companion object{
        var notificationType = MutableLiveData<String>(null)
        var notificationClickAction = MutableLiveData<String>(null)
    }

}
