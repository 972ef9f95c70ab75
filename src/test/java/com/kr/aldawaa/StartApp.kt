package com.kr.aldawaa

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import com.dengage.sdk.Dengage
import com.google.firebase.FirebaseApp
import com.kr.aldawaa.internet.lang
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command, `mvn -q -B test -Dtest=StartApp`: starts the Application under
 * Robolectric and prints what its start set up. Its name keeps it out of the plain `mvn test` run.
 */
@RunWith(AppTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        println("Application ${app.javaClass.name} started")
        println("  language: saved \"${app.userSharedPreferences.lang}\", API paths use \"$lang\", telemedicine SDK locale \"${Config.getLocale()}\"")
        println("  Firebase app ${FirebaseApp.getInstance().options.applicationId}, Analytics ready: ${AlDawaaApplication.isFirebaseAnalyticsInitialized()}")
        println("  telemedicine web SDK: production ${Config.getIsProd()}, modal ${Config.getIsModal()}, host handles login ${CuraWebSdkPlugin.authenticationHandledByHostApp}")
        println("    host login screen ${CuraWebSdkPlugin.onPresentHostAppLoginScreen?.invoke()}")
        println("    instant consultation payment screen ${CuraWebSdkPlugin.onPresentHostAppInstantConsultPaymentScreen?.invoke()}")
        println("  Adjust enabled: ${Adjust.isEnabled()}")
        println("  Dengage: Firebase integration key ${Dengage.firebaseIntegrationKey}, logging ${Dengage.logStatus}")
        // The chat SDK starts once Firebase Messaging has answered the app's token request.
        val deadline = System.currentTimeMillis() + 10_000
        while (!PreferenceManager.isInitialized() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("  Sinch chat SDK: initialised ${PreferenceManager.isInitialized()}, push token to register \"${if (PreferenceManager.isInitialized()) PreferenceManager.default().deviceTokenToSend else null}\"")
    }
}
