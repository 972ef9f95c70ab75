package com.kr.aldawaa

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.google.firebase.messaging.RemoteMessage
import com.kr.aldawaa.ChatJobsSupport.receive
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.utils.DawaaFirebaseService
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.sinch.chat.sdk.SinchChatActivity
import com.sinch.chat.sdk.SinchSDKLogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ChatStandInServer

/**
 * The in-app chat through the chat SDK, against the chat stand-in. Signed in, the customer gets the chat's push
 * (Firebase's part played by the test), taps the app's notification, and MainActivity opens the SDK's chat on the
 * push's topic; two messages sent come back from the stand-in into the conversation and its inbox channel, and a
 * blank one is not sent. The SDK speaks gRPC over TLS to its region's hosts on port 443: the JVM's https proxy is the
 * stand-in's CONNECT proxy, which tunnels only those hosts to it, and the device trusts the stand-in's certificate.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [FirebaseMessagingHost::class], instrumentedPackages = ["com.google.firebase.messaging"])
class InAppChatTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    companion object {
        const val ORDER = "DOC-7001"
        const val DRIVER = "10331"

        @BeforeClass
        @JvmStatic
        fun trustTheChatStandIn() {
            // The device's trusted certificates: the stand-in's (set before anything builds the default TLS context).
            System.setProperty("javax.net.ssl.trustStore", "src/test/resources/chat-truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        }
    }

    @Test
    fun opensTheChatFromItsPushAndSendsTwoMessagesButNotABlankOne() {
        val commerce = SignInHelper.startCommerce()
        val chat = ChatStandInServer().start()
        System.setProperty("https.proxyPort", chat.proxyPort.toString())
        SinchSDKLogs.ENABLED = true // the SDK's log, for a failure's message
        fun state() = "requests ${chat.requests}; tunnels ${chat.tunnels}; log " + ShadowLog.getLogs()
            .filter { it.tag.orEmpty().let { tag -> tag.contains("SINCH", true) || tag.contains("Sinch") || tag in listOf("getAuthToken", "sendDeviceToken", "PushNotificationHandler", "subscribeMessagesStream", "sendTextMessage", "loadNextPage") } }
            .joinToString("\n") { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }
        var opened: MainActivity? = null
        try {
            SignInHelper.signIn(composeRule, commerce).let { scenario ->
                val main = SignInHelper.activityOf(scenario).also { opened = it }
                // MainActivity signed the SDK in (the app's signed user id) and the SDK subscribed the device's push token.
                idleUntil(60_000) { chat.pushSubscriptions.isNotEmpty() }
                assertTrue(state(), chat.pushSubscriptions.isNotEmpty())
                val subscription = chat.pushSubscriptions.single()
                assertEquals(FirebaseMessagingHost.TOKEN to "stand-in-Sinch_CONFIG_ID", subscription.token to subscription.config)
                assertTrue(chat.requests.toString(), chat.requests.any { it.startsWith("grpc.sinch-push.prod.sinch.com") && it.endsWith("/Subscribe") })
                val uuid = subscription.uuid

                // The driver's message arrives as the chat's push; the app shows its notification, the customer taps it.
                val push = RemoteMessage.Builder("sinch@fcm.googleapis.com")
                    .addData("owner", "sinch").addData("topic_id", ORDER).addData("sender_id", DRIVER).addData("uuid", uuid)
                    .addData("gcm.n.e", "1").addData("gcm.n.title", "Your driver").addData("gcm.n.body", "I'm on my way")
                    .addData("gcm.n.click_action", "SinchChat")
                    .build()
                Robolectric.setupService(DawaaFirebaseService::class.java).onMessageReceived(push)
                val manager = main.getSystemService(NotificationManager::class.java)
                val tap = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
                    .single { it.component?.className == MainActivity::class.java.name }
                while (shadowOf(main).nextStartedActivity != null) Unit
                fun openChat(): ActivityController<SinchChatActivity> {
                    main.receive(tap)
                    idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == SinchChatActivity::class.java.name }
                    val started = shadowOf(main).nextStartedActivity
                    assertNotNull("the chat did not open; " + state(), started)
                    return Robolectric.buildActivity(SinchChatActivity::class.java, started).setup()
                }

                // The phone is on Wi-Fi with internet (the chat screen reads the default network's capabilities).
                val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
                val wifi = ShadowNetworkCapabilities.newInstance()
                Shadow.extract<ShadowNetworkCapabilities>(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                Shadow.extract<ShadowNetworkCapabilities>(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

                val chatScreen = openChat()
                val screen = chatScreen.get()
                val conversation = { chat.conversation(uuid, ORDER) }
                // The screen listens to the push's conversation.
                idleUntil { (conversation()?.streamSubscribers ?: 0) > 0 }
                assertTrue(state(), (conversation()?.streamSubscribers ?: 0) > 0)
                val input = screen.findViewById<EditText>(com.sinch.chat.sdk.R.id.sinch_sdk_text_input)!!
                val send = (input.parent as ViewGroup).getChildAt(1)
                for (text in listOf("Is my order on its way?", "Please ring the bell")) {
                    input.setText(text)
                    assertTrue(send.isShown)
                    send.performClick()
                    // The stand-in keeps it and streams it back into the conversation.
                    idleUntil { conversation()?.sentTexts?.contains(text) == true && findText(screen.window.decorView, text) != null }
                    assertNotNull(state(), findText(screen.window.decorView, text))
                    assertEquals("", input.text.toString())
                }
                val sent = conversation()!!
                assertEquals(listOf("Is my order on its way?", "Please ring the bell"), sent.sentTexts)
                // Each went to the driver that the push named.
                assertEquals(listOf(DRIVER, DRIVER), sent.entries.map { sent.entryMetadata.getValue(it.entryId).getString("addressee") })

                // A blank message: the send icon takes it, but nothing is sent and the text stays in the field.
                val sends = chat.requests.count { it.endsWith("/Send") }
                input.setText("   ")
                send.performClick()
                idleUntil(1_000) { false }
                assertEquals("   ", input.text.toString())
                assertEquals(sends, chat.requests.count { it.endsWith("/Send") })
                assertEquals(2, sent.sentTexts.size)

                // The inbox's channel for the order holds the last message.
                val channel = chat.channels(uuid).single()
                assertEquals(ORDER, channel.channelId)
                assertEquals("Please ring the bell", channel.lastEntry.contactMessage.textMessage.text)

                // Back, then the notification again: the conversation's history comes from the stand-in.
                screen.onBackPressedDispatcher.onBackPressed()
                idleUntil { screen.isFinishing }
                chatScreen.pause().stop().destroy()
                val again = openChat().get()
                idleUntil { findText(again.window.decorView, "Is my order on its way?") != null && findText(again.window.decorView, "Please ring the bell") != null }
                assertNotNull(state(), findText(again.window.decorView, "Is my order on its way?"))
                assertNotNull(findText(again.window.decorView, "Please ring the bell"))
            }
        } finally {
            // The scenario is not closed (see ChatJobsSupport.runOn): MainActivity is finished.
            opened?.finish()
            shadowOf(Looper.getMainLooper()).idle()
            System.setProperty("https.proxyPort", "9")
            chat.stop()
            commerce.stop()
        }
    }
}
