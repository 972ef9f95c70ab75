/*
 * Covers two ways of opening a page from outside the app. The first test feeds app link intents
 * into the already-running MainActivity. For each link, it waits for the matching request to the
 * test server and for text unique to that page, so routing is proven by both network traffic and
 * screen content. The second test passes a Firebase message to DawaaFirebaseService and reads back
 * the one notification it posted. It then launches MainActivity with that notification's tap
 * intent and steps the lifecycle before checking that CuraActivity starts with the item's extras.
 */
package com.kr.aldawaa.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.aldawaa.ui_cura.CuraActivity
import com.kr.aldawaa.utils.DawaaFirebaseService
import com.kr.aldawaa.webViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * App links (Page_Name/Page_Value) open their pages in the running app, and a push taken by
 * DawaaFirebaseService posts a notification whose tap opens the page it names.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class DeepLinkJobsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun appLinksOpenTheirPages() {
        CatalogueTestApp(composeRule, signedIn = true).use { app ->
            fun open(pageName: String, pageValue: String) {
                // The values are inserted without URL encoding; for example,
                // open("productDetailsPage", "100003") yields
                // ...?Page_Name=productDetailsPage&Page_Value=100003.
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=$pageName&Page_Value=$pageValue"))
                // Handed to the running activity, as Android does for a link opened while the app runs.
                MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).let { onNewIntent ->
                    onNewIntent.isAccessible = true
                    // onNewIntent is not public, so it is called by reflection with access forced
                    // on, and it runs on the UI thread as activity callbacks require.
                    app.activity.runOnUiThread { onNewIntent.invoke(app.activity, link) }
                }
            }
            // Waiting for home's content first keeps the first link from arriving while the app is
            // still starting up.
            app.waitForText("Best sellers")

            open("productDetailsPage", "100003")
            app.waitForRequest("GET /occ/v2/aldawaa/products/100003")
            app.waitForText("Brufen 400 mg", substring = true)
            assertFalse(app.shows("Best sellers"))

            open("categoryLandPage", "2010")
            // The second argument is text the request must contain, which ties this page load to
            // category 2010.
            app.waitForRequest("GET /occ/v2/aldawaa/cms/pages", "code=2010")
            app.waitForText("Skin care favourites")

            // The customer's orders, as the stand-in keeps them.
            open("orders", "all")
            app.waitForRequest("GET /occ/v2/aldawaa/users/current/orders")
            app.waitForText("DOC-7001")

            // The value carries no scheme, yet the expected load is an https URL, so the app
            // supplies the scheme itself.
            open("webView", "www.pharmacy.example/offers")
            app.waitFor("the web page") {
                // Every WebView under the window is searched, since any one of them may have
                // loaded the page.
                app.activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl == "https://www.pharmacy.example/offers" }
            }

            open("homePage", "home")
            app.waitForText("Best sellers")
            // Going home must replace the orders page, so its order number is no longer on screen.
            assertFalse(app.shows("DOC-7001"))
        }
    }

    @Test
    fun aPushOpensItsTelemedicineItem() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        val server = SignInHelper.startCommerce()
        try {
            // The telemedicine service's push, as Firebase hands it to the app's messaging service.
            val push = RemoteMessage.Builder("cura@fcm.googleapis.com")
                .addData("customPayLoad", "{}")
                .addData("ItemEntity", "appointment")
                .addData("ItemId", "A-4711")
                .addData("title", "Your consultation")
                .addData("body", "The doctor is ready to see you")
                .build()
            // setupService creates the service through its normal lifecycle before the message is
            // delivered directly.
            Robolectric.setupService(DawaaFirebaseService::class.java).onMessageReceived(push)

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // single() fails the test unless exactly one notification was posted.
            val notification = shadowOf(manager).allNotifications.single()
            assertEquals("Your consultation", notification.extras.getString(Notification.EXTRA_TITLE))
            // savedIntent is the intent wrapped inside the notification's PendingIntent, so
            // launching it repeats the tap.
            val tap = shadowOf(notification.contentIntent).savedIntent

            // The tap starts the app; its splash takes the item, and once the notification permission's
            // prompt (played here: paused, granted, resumed) gives the app back, the item opens.
            ActivityScenario.launch<MainActivity>(tap).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The splash has taken the item once its id is stored in SharedState; the checks
                // below depend on that.
                SignInHelper.waitFor(composeRule) { MainActivity.SharedState._ItemId == "A-4711" }
                // Dropping to STARTED acts like the permission dialog covering the activity, and
                // resuming after the grant is what opens the item.
                scenario.moveToState(Lifecycle.State.STARTED)
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                scenario.moveToState(Lifecycle.State.RESUMED)
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(CuraActivity::class.java.name, started.component?.className)
                assertEquals("appointment", started.getStringExtra("ItemEntity"))
                assertEquals("A-4711", started.getStringExtra("ItemId"))
                // The stored entity is cleared once the item opens.
                assertTrue(MainActivity.SharedState._ItemEntity.isEmpty())
            }
        } finally {
            server.stop()
        }
    }
}
