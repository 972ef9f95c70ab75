/*
 * Handles Firebase push for the chat SDK: it registers and unregisters the device token with the
 * backend, and decides whether an incoming Sinch message becomes a local system notification.
 * Token state lives in preferences as a pending token, deviceTokenToSend, and a confirmed one,
 * lastSentDeviceToken. A send moves the pending token to confirmed only on success, so a failed
 * send can be retried later. setContext must be called before channels, groups or notifications
 * can be created, because every one of those paths silently does nothing while context is null.
 * Each network call builds its own API clients and shuts their channels down on every exit path.
 */
package com.sinch.chat.sdk.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.SinchChatActivity
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchChatState
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.apiclient.PushApiClientImpl
import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import com.sinch.chat.sdk.data.repositories.PushRepositoryImpl
import com.sinch.chat.sdk.preferences.PreferenceManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class PushNotificationHandlerImpl : PushNotificationHandler {

    /**
     * Both token fields are read and written here: deviceTokenToSend is the token waiting to be
     * sent, and lastSentDeviceToken is the one the server last accepted.
     */
    private val preferences = PreferenceManager.default()

    lateinit var inAppNotificationHandler: InAppNotificationHandler

    /**
     * Stays null until setContext; until then showNotificationInsideTheApp and both
     * create-if-needed helpers return without effect.
     */
    private var context: Context? = null

    override fun onNewToken(token: String) {
        // The channel and group are created first so they exist before any notification is posted.
        createNotificationChannelIfNeeded()
        createNotificationGroupIfNeeded()

        // A token equal to the confirmed one is not re-sent; a new token is stored as pending
        // before the send, so it survives a failure.
        if (preferences.lastSentDeviceToken != token) {
            preferences.deviceTokenToSend = token
            registerDeviceToken()
        }
    }

    /**
     * Returns false only when the payload's owner is not "sinch"; every other path returns true,
     * even when nothing is shown.
     */
    override fun onMessageReceived(notification: RemoteMessage): Boolean {
        Log.v("notification", notification.toString())

        val payload = notification.data

        // Ensures that only Sinch notifications are handled
        if (payload["owner"] != "sinch") {
            return false
        }

        val inAppPayload = payload["inApp"]
        val topicId = payload["topic_id"]
        val chatSenderId = payload["sender_id"]
        val chatOwnerId = payload["uuid"]

        // Notification sent but no chat launched
        if (SinchChatSDK.sinchChatOptions == null) {
            showNotificationInsideTheApp(notification)
            return true
        }

        // Chat is launched with a topicId, but it is not the topic used for notification
        if (topicId != null && SinchChatSDK.sinchChatOptions?.topicID != topicId) {
            showNotificationInsideTheApp(notification)
            return true
        }

        // The addressee metadata is looked up only when the payload carries both sender_id and
        // uuid; otherwise it stays null.
        val addressee =
            if (chatOwnerId != null && chatSenderId != null) {
                SinchChatSDK.sinchChatOptions
                    ?.metadata
                    ?.find { it is SinchMetadata.Custom && it.key == "addressee" }
            } else {
                null
            }

        // When an addressee is set, only show the notification if it is the sender and not the owner
        if (addressee != null) {
            // find only returns Custom entries, so this branch is taken for any non-null
            // addressee. The method returns true whether or not a notification was shown.
            when (addressee) {
                is SinchMetadata.Custom -> {
                    if (addressee.value == chatSenderId && addressee.value != chatOwnerId) {
                        // only show if chat is not opened
                        if (SinchChatSDK.chat.state == SinchChatState.IDLE) {
                            showNotificationInsideTheApp(notification)
                        }
                    }
                    return true
                }
            }
        }

        if (inAppPayload != null) {
            val pushMessageObj = Json.decodeFromString<NotificationPayload>(inAppPayload)
            Base64.decode(pushMessageObj.payload, Base64.DEFAULT)
        }
        return true
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Data-only messages (no notification block) and a missing context both produce nothing.
     */
    private fun showNotificationInsideTheApp(rm: RemoteMessage) {
        context?.let { ctx ->
            val notification: RemoteMessage.Notification? = rm.notification

            notification?.let {
                createNotificationChannelIfNeeded()
                createNotificationGroupIfNeeded()

                val notificationManager = ctx.getSystemService(
                    Context.NOTIFICATION_SERVICE,
                ) as NotificationManager
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity may be started from a
                // non-activity context.
                val intent = Intent(ctx, SinchChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // The intent carries no extras, so these top-level vars are the only channel for
                // this data; each shown notification overwrites the previous values.
                TEMP_PUSH_ADRESSEE = rm.data["sender_id"]
                TEMP_PUSH_UUID = rm.data["uuid"]
                TEMP_PUSH_TOPIC_ID = rm.data["topic_id"]

                // Request code 0 with the same intent yields one shared PendingIntent for all
                // notifications. FLAG_IMMUTABLE satisfies the platform's mutability requirement.
                val pendingIntent = PendingIntent
                    .getActivity(
                        ctx,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE,
                    )

                val notificationCompat = Notification
                    .Builder(ctx, SINCH_CHAT_CHANNEL_ID)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSmallIcon(ctx.applicationInfo.icon)
                    .build()

                // Whole seconds divided by ten. For example, 1,700,000,000,000 ms becomes
                // 170,000,000, which fits in an Int. Notifications posted within the same
                // 10-second window share an id, so the later one replaces the earlier.
                val notificationID = (System.currentTimeMillis() / 10000).toInt()

                notificationManager.notify(
                    notificationID,
                    notificationCompat,
                )
            }
        }
    }

    private fun createNotificationChannelIfNeeded() {

        // With a null context, the safe cast yields null and the method returns.
        val notificationManager = context?.getSystemService(
            Context.NOTIFICATION_SERVICE,
        ) as? NotificationManager
            ?: return

        val notificationChannelList = notificationManager.notificationChannels
        val isChannelExist = notificationChannelList.find { it.id == "sinch_chat_rtc_channel" }
        // An existing channel is left as is, so later changes to the settings below do not affect
        // devices where it was already created.
        if (isChannelExist != null) {
            return
        }

        context?.let { context->
            val appName = context.getApplicationName()

            val notificationChannel = NotificationChannel(
                "sinch_chat_rtc_channel",
                appName,
                NotificationManager.IMPORTANCE_HIGH,
            )
            // Importance is also passed to the constructor; the light and vibration settings take
            // effect only when the channel is first created.
            notificationChannel.enableLights(true)
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setLightColor(Color.YELLOW)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Same existence check as the channel, keyed on the "sinch_chat_group" id, and the group is
     * named after the app.
     */
    private fun createNotificationGroupIfNeeded() {
        context?.let { context->
            val appName = context.getApplicationName()
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE,
            ) as? NotificationManager
                ?: return

            val notificationChannelGroupList = notificationManager.notificationChannelGroups
            val isChannelGroupExist = notificationChannelGroupList.find { it.id == "sinch_chat_group" }
            if (isChannelGroupExist != null) {
                return
            }

            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup("sinch_chat_group", appName),
            )
        }
    }

    /**
     * The callback receives null when no region or authentication repository is available, and a
     * Success result without any network call when no token was ever confirmed.
     */
    override fun unsubscribe(callback: (UnsubscribeResult?) -> Unit) {
        val deviceToken = preferences.lastSentDeviceToken

        if (deviceToken == null) {
            callback(UnsubscribeResult.Success)
            return
        }

        val apiClient = ApiClientImpl(SinchChatSDK.sinchConfig?.region ?: run { callback(null); return }, null)
        val pushApiClient = PushApiClientImpl(SinchChatSDK.sinchConfig?.region ?: run { callback(null); return }, null)

        val authenticationRepository = SinchChatSDK.getAuthenticationRepository(apiClient)
            ?: run {
                // Both clients are already built at this point, so both channels are closed before
                // bailing out.
                apiClient.channel.shutdownNow()
                pushApiClient.channel.shutdownNow()
                callback(null)
                return
            }

        val pushRepository = PushRepositoryImpl(pushApiClient, authenticationRepository)

        // The callback runs on the main dispatcher before the channels are shut down.
        // lastSentDeviceToken is not cleared even on success.
        MainScope().launch {
            val result = pushRepository.unsubscribe(deviceToken)

            when (result) {
                // SUCCESS
                is UnsubscribeResult.Success -> {
                    if (SinchSDKLogs.ENABLED) {
                        Log.d("PushNotificationHandler", "SUCCESS unsubscribe for push")
                    }
                }

                // FAILURE
                else -> {
                    if (SinchSDKLogs.ENABLED) {
                        Log.e("PushNotificationHandler", "ERROR unsubscribe for push  -> $result")
                    }
                }
            }
            callback(result)
            pushApiClient.channel.shutdownNow()
            apiClient.channel.shutdownNow()
        }
    }

    /**
     * Fire-and-forget: there is no callback, and a missing region, missing repository or null
     * pending token ends the call after closing any clients already built.
     */
    private fun registerDeviceToken() {
        val apiClient = ApiClientImpl(SinchChatSDK.sinchConfig?.region ?: return, null)
        val pushApiClient = PushApiClientImpl(SinchChatSDK.sinchConfig?.region ?: return, null)

        val authenticationRepository = SinchChatSDK.getAuthenticationRepository(apiClient)
            ?: run {
                apiClient.channel.shutdownNow()
                pushApiClient.channel.shutdownNow()
                return
            }

        val pushRepository = PushRepositoryImpl(pushApiClient, authenticationRepository)
        val deviceToken = preferences.deviceTokenToSend

        deviceToken?.let {
            MainScope().launch {
                val result = pushRepository.sendDeviceToken(deviceToken)

                when (result) {
                    // On success clear the device token to send
                    // and store it as lastSentDeviceToken
                    is SendDeviceTokenResult.Success -> {
                        // Clearing the pending token and storing the confirmed one keeps
                        // onNewToken from re-sending the same token later.
                        preferences.deviceTokenToSend = null
                        preferences.lastSentDeviceToken = deviceToken

                        if (SinchSDKLogs.ENABLED) {
                            Log.d("PushNotificationHandler", "SUCCESS subscribe for push")
                        }
                    }

                    // On error keep deviceTokenToSend so that it can be sent again
                    else -> {
                        if (SinchSDKLogs.ENABLED) {
                            Log.e("PushNotificationHandler", "ERROR subscribe for push  -> $result")
                        }
                    }
                }
                pushApiClient.channel.shutdownNow()
                apiClient.channel.shutdownNow()
            }
        }
            ?: run {
                apiClient.channel.shutdownNow()
                pushApiClient.channel.shutdownNow()
            }
    }

    /**
     * Refills the pending token from the confirmed one, so the last accepted token is sent again.
     * If both are null, registerDeviceToken only closes its clients.
     */
    fun registerNewDeviceTokenIfNeeded() {
        // Initiate the previous device token to ensure to register not cleared tokens
        if (preferences.deviceTokenToSend == null) {
            preferences.deviceTokenToSend = preferences.lastSentDeviceToken
        }
        registerDeviceToken()
    }

    /**
     * Same steps as registerNewDeviceTokenIfNeeded.
     */
    fun registerLastSentDeviceToken() {
        // Initiate the last device token to ensure to register not cleared tokens
        if (preferences.deviceTokenToSend == null) {
            preferences.deviceTokenToSend = preferences.lastSentDeviceToken
        }
        registerDeviceToken()
    }

    /**
     * labelRes 0 means the label is not a resource, so nonLocalizedLabel is used. If that is also
     * null, Kotlin's toString yields the text "null".
     */
    private fun Context.getApplicationName(): String {
        val applicationInfo = applicationInfo
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringId)
    }
}
