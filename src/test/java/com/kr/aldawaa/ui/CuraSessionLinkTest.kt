package com.kr.aldawaa.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.SignInHelper.waitFor
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.TelemedicineStandInServer
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Signing in links the customer to the telemedicine service: the app saves the device's session
 * (with the token it makes from the Firebase values) and signs the customer in to the web SDK with the
 * API key the service issued; signing out deletes the session and signs the SDK out.
 * (The host login screen that the telemedicine SDK opens: CuraHostLoginTest.)
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CuraSessionLinkTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private companion object {
        /** The token the app makes from src/test/resources/firebase/cura-token.json's cura values (AES/CBC, Base64). */
        val CURA_TOKEN: String = Cipher.getInstance("AES/CBC/PKCS5PADDING").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec("stand-in-key-001".toByteArray(), "AES"), IvParameterSpec("stand-in-iv-0001".toByteArray()))
            Base64.getEncoder().encodeToString(doFinal("telemedicine-stand-in".toByteArray()))
        }
    }

    @Before
    fun useCuraTokenValues() {
        System.setProperty("firebase.database.file", "src/test/resources/firebase/cura-token.json")
    }

    @After
    fun clearFirebaseFile() {
        System.clearProperty("firebase.database.file")
    }

    @Test
    fun signingInLinksTheCustomerAndSigningOutUnlinks() {
        val server = SignInHelper.startCommerce()
        val cura = TelemedicineStandInServer().start()
        val customer = "966501234567"
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // The session is saved with the Cura token (made from the Firebase values), and the SDK holds the
                // customer with the key the service issued for it.
                waitFor(composeRule) {
                    cura.sessions[customer]?.authorization == CURA_TOKEN &&
                        CuraWebSdkPlugin.user?.ApiKey == cura.apiKeys[customer]
                }
                val session = cura.sessions.getValue(customer)
                assertEquals("Sara", session.firstName)
                assertEquals("21.0.0", session.appVersion)
                assertTrue(CuraWebSdkPlugin.user!!.MobileNumber.filter { it.isDigit() }.endsWith("501234567"))

                // The profile's logout: the session is gone at the service and the SDK no longer holds the customer.
                SignInHelper.logOut(composeRule, activity)
                assertFalse(cura.sessions.containsKey(customer))
                assertNull(CuraWebSdkPlugin.user)
            }
        } finally {
            cura.stop()
            server.stop()
        }
    }
}
