package com.kr.aldawaa

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.kr.aldawaa.view.HomeActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * §4: the older app's push service (Firebase Messaging hands it the push; the test plays Firebase's part) shows a
 * consultation push as a notification that opens HomeActivity2, and leaves a push of an unknown type unshown.
 */
@RunWith(AppTestRunner::class)
class LegacyPushJobTest {

    @Test
    fun showsAConsultationPushThatOpensHomeAndIgnoresAnUnknownOne() {
        val service = Robolectric.setupService(DawaaFirebaseService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("type", "promo").addData("Title", "Sale").build())
        assertEquals(0, shadowOf(manager).allNotifications.size)

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm")
                .addData("type", "DbsCura")
                .addData("Title", "Your consultation")
                .addData("Body", "The doctor is ready")
                .addData("click_action", "OPEN_CONSULTATION")
                .build()
        )
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your consultation", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("The doctor is ready", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Tapping it opens the older app's home.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity2::class.java.name, opened.component?.className)
        assertEquals(true, shadowOf(shown.contentIntent).isActivity)
    }
}
