package com.kr.aldawaa.ui

import android.app.Activity
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.openTelemedicineHost
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The telemedicine web app asks its host for the customer's login (the host handles authentication): the
 * SDK opens the login screen the app named; for a signed-in customer that screen signs the SDK in with the key
 * the telemedicine service issued and hands back "signed in".
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CuraHostLoginTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @Before
    fun useCuraTokenValues() {
        // The Firebase stand-in data with the telemedicine token's values, from which the app makes its token.
        System.setProperty("firebase.database.file", "src/test/resources/firebase/cura-token.json")
    }

    @After
    fun stop() {
        System.clearProperty("firebase.database.file")
        jobs.stop()
    }

    @Test
    fun theWebAppAsksTheHostToSignTheCustomerIn() {
        jobs.startSignedIn()
        val telemedicine = jobs.telemedicine
        // Signing in saved the customer's telemedicine session, for which the service issued a key.
        jobs.waitFor { telemedicine.apiKeys.isNotEmpty() && CuraWebSdkPlugin.user != null }
        val key = telemedicine.apiKeys.values.single()
        val host = jobs.openTelemedicineHost()
        val plugin = host.bridge.getPlugin("CuraWebSdkPlugin").instance as CuraWebSdkPlugin

        // The web app has no customer (signed out in it): it asks the host for a login.
        CuraWebSdkPlugin.Logout()
        plugin.presentHostAppLoginScreen()
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(CuraLogin4Activity::class.java.name, asked.intent.component?.className)
        assertNull(plugin.hostLoginResult)

        // The host's login screen: the customer is signed in to the app, so it signs the SDK in and closes.
        val login = Robolectric.buildActivity(CuraLogin4Activity::class.java, asked.intent).setup().get()
        jobs.waitFor { login.isFinishing }
        shadowOf(host).receiveResult(asked.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(Activity.RESULT_OK, plugin.hostLoginResult)
        assertEquals(key, CuraWebSdkPlugin.user?.ApiKey)
        assertEquals("Sara", CuraWebSdkPlugin.user?.FirstName)
    }
}
