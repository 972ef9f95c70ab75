package com.kr.aldawaa.ui.curaPayment

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.openTelemedicineHost
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.kr.cura_hyperpay.R
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.TelemedicineStandInServer

/**
 * In the telemedicine activity, the web app asks its host to take an instant consultation's payment; the SDK
 * opens the payment screen the app named (its request id and price as extras). The customer picks a method and goes on; the app asks the stand-in for a card checkout
 * and starts the card SDK with it; the test plays the card SDK's host: first not paid (the stand-in's status
 * says so, the consultation stays unpaid), then paid (the gateway reported the checkout paid): the consultation
 * is paid and the screen hands the SDK its result.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class CuraPaymentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)
    private var payment: ActivityScenario<CuraPaymentActivity>? = null

    @Before
    fun useCuraTokenValues() {
        // The Firebase stand-in data with the telemedicine token's values, from which the app makes its token.
        System.setProperty("firebase.database.file", "src/test/resources/firebase/cura-token.json")
    }

    @After
    fun stop() {
        System.clearProperty("firebase.database.file")
        CheckoutActivity.result = 101
        payment?.close()
        jobs.stop()
    }

    /** Firebase Messaging's part: the device's registration token in its store, as FCM leaves it. */
    private fun deviceHasMessagingToken(token: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val options = FirebaseApp.getInstance().options
        val sender = options.gcmSenderId ?: options.applicationId.split(":")[1]
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$sender|*", JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString())
            .commit()
    }

    /** Runs the card SDK's checkout (its stand-in) on the intent the app started and hands its answer back; gives the checkout id. */
    private fun cardSdkAnswers(activity: CuraPaymentActivity): String {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        jobs.waitFor {
            started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == CheckoutActivity::class.java.name }
            started != null
        }
        val intent = started!!.intent
        val sdk = Robolectric.buildActivity(CheckoutActivity::class.java, intent).create().get()
        shadowOf(activity).receiveResult(intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        jobs.idle()
        return intent.getParcelableExtra<com.zentero.mobile.connect.checkout.meta.CheckoutSettings>(CheckoutActivity.EXTRA_CHECKOUT_SETTINGS)!!.checkoutId
    }

    /**
     * Taps the method (by [choose]) and Next until the stand-in has [count] checkouts: a tap lost while the list
     * still composes or the loader still shows is made again every 3 s (a lost method tap leaves none chosen,
     * and the stand-in refuses that checkout).
     */
    private fun checkoutAsked(count: Int, choose: () -> Unit) {
        val telemedicine = jobs.telemedicine
        val next = jobs.activity.getString(R.string.next)
        var tried = 0L
        jobs.waitFor {
            if (telemedicine.checkouts.size < count && System.currentTimeMillis() - tried > 3_000) {
                choose()
                jobs.tap(next)
                tried = System.currentTimeMillis()
            }
            telemedicine.checkouts.size >= count
        }
    }

    @Test
    fun paysAnInstantConsultationOnTheSecondTry() {
        jobs.startSignedIn()
        val telemedicine = jobs.telemedicine
        val mobile = jobs.server.users.getValue(SignInHelper.EMAIL).mobileNumber
        telemedicine.consultations["IC-4711"] = TelemedicineStandInServer.Consultation("IC-4711", 100.0)
        deviceHasMessagingToken("fcm-device-token")

        // In the telemedicine activity, the web app asks its host to take the instant consultation's payment (the
        // request and its price): the SDK opens the payment screen the app named.
        val host = jobs.openTelemedicineHost()
        val plugin = host.bridge.getPlugin("CuraWebSdkPlugin").instance as CuraWebSdkPlugin
        plugin.presentHostAppInstantConsultPaymentScreen("IC-4711", 100f)
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(CuraPaymentActivity::class.java.name, asked.intent.component?.className)
        payment = ActivityScenario.launch<CuraPaymentActivity>(asked.intent)
        lateinit var activity: CuraPaymentActivity
        payment!!.onActivity { activity = it }

        // The stand-in's methods for the consultation; Mada, then on.
        val mada = telemedicine.paymentMethods.getValue("MADA")
        jobs.waitForText(mada)
        checkoutAsked(1) { jobs.tap(mada) }

        // First try: the card checkout is left unpaid.
        val first = cardSdkAnswers(activity)
        jobs.waitFor { "GET /Consltation/CheckAndUpdateStatus/$first" in telemedicine.requests }
        jobs.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.thePaymentCancelled) }
        assertFalse(telemedicine.consultations.getValue("IC-4711").paid)
        assertFalse(activity.isFinishing)

        // Second try: the card is charged, and the gateway reports that checkout paid.
        CheckoutActivity.result = 100
        checkoutAsked(2) {}
        val second = telemedicine.checkouts.keys.single { it != first }
        telemedicine.paidCheckouts.add(second)
        cardSdkAnswers(activity)
        jobs.waitFor { activity.isFinishing }
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.thePaymeSuccess)))
        assertTrue(telemedicine.consultations.getValue("IC-4711").paid)
        val checkout = telemedicine.checkouts.getValue(second)
        assertEquals(listOf("MADA", "fcm-device-token"), listOf(checkout.method, checkout.deviceToken))
        assertTrue(checkout.userId.endsWith(mobile))

        // The result the SDK gets: the request, the method and the total with VAT.
        shadowOf(host).receiveResult(asked.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        val (code, result) = plugin.instantConsultPaymentResult!!
        assertEquals(Activity.RESULT_OK, code)
        assertEquals("IC-4711", result!!.getStringExtra("requestId"))
        assertEquals("MADA", result.getStringExtra("paymentMethodName"))
        assertEquals(115f, result.getFloatExtra("finalPrice", 0f))
    }
}
