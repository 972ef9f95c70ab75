/*
 * Checks that the Application starts in the saved language and wires up its SDKs. First it checks
 * the start Robolectric performed with nothing saved. Then it saves English, calls onCreate again
 * by hand, and reads the globals that this second start rewrote.
 */
package com.kr.aldawaa

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dengage.sdk.Dengage
import com.kr.aldawaa.internet.lang
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AlDawaaApplicationTest {

    @Test
    fun startsInTheSavedLanguageAndSetsUpItsSdks() {
        // Robolectric has started the Application from the manifest, with no language saved yet.
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        // With no language saved, both the app's lang and Config's locale are Arabic.
        assertEquals("arabic", lang)
        assertEquals("ar", Config.getLocale())

        // The user picks English, and the app starts again.
        app.userSharedPreferences.saveLang("en")
        // Calling onCreate a second time on the same Application is what applies the saved "en".
        // Every assert below reads state written by this call.
        app.onCreate()

        assertEquals("english", lang)
        assertEquals("en", Config.getLocale())
        // Each SDK must hold this same Application instance as its context after the restart.
        assertSame(app, AlDawaaApplication.context)
        assertTrue(AlDawaaApplication.isFirebaseAnalyticsInitialized())
        assertSame(app, CuraWebSdkPlugin.context)
        assertEquals(1, CuraWebSdkPlugin.authenticationHandledByHostApp)
        // The !! fails the test with a NullPointerException if the plugin's callback was never
        // set.
        assertEquals("com.kr.aldawaa.ui.CuraLogin4Activity", CuraWebSdkPlugin.onPresentHostAppLoginScreen!!())
        assertEquals("com.kr.aldawaa.ui.curaPayment.CuraPaymentActivity", CuraWebSdkPlugin.onPresentHostAppInstantConsultPaymentScreen!!())
        assertSame(app, Dengage.context)
        assertEquals("YOUR_DENGAGE_INTEGRATION_KEY", Dengage.firebaseIntegrationKey)
        assertTrue(Dengage.logStatus)

        // The chat SDK starts once Firebase Messaging has answered the token request.
        val deadline = System.currentTimeMillis() + 10_000
        // Each round runs the main looper's queued work and then sleeps 50 ms, so work posted back
        // from other threads gets handled. The loop ends at the first successful initialization or
        // after 10 s of real time.
        while (!PreferenceManager.isInitialized() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checked again after the loop, so a timeout fails here instead of passing silently.
        assertTrue(PreferenceManager.isInitialized())
    }
}
