package com.kr.ui_services.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.ui_cura.CuraActivity
import com.kr.ui_services.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The app's "consult a pharmacist" link opens the consultation services the telemedicine
 * stand-in's switches turn on, and accepting one starts the telemedicine activity with that consultation.
 */
@RunWith(AppTestRunner::class)
class CuraVisibilityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsTheSwitchedOnConsultationsAndStartsOne() {
        jobs.launch(Intent(Intent.ACTION_VIEW, Uri.parse("com.dawaa.Adjust.deepLink://open?Page_Name=healthServices&Page_Value=consultAPharmacist")))
        jobs.telemedicine.switches["Specialized_Consultation"] = false
        val activity = jobs.activity

        // The instant and "my consultations" services are on, the specialised one off.
        jobs.waitForText(activity.getString(R.string.cura_instant_headline))
        jobs.waitForText(activity.getString(R.string.cura_consultaions_headline))
        assertFalse(jobs.shows(activity.getString(R.string.cura_specialized_headline)))
        assertTrue(jobs.telemedicine.requests.any { it == "POST /Switches/GetSwitchesValuesList" })

        // The instant consultation, accepted in its dialog, opens in the telemedicine activity.
        jobs.tap(activity.getString(R.string.cura_instant_click))
        jobs.tap(activity.getString(com.kr.components.R.string.accept_))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CuraActivity::class.java.name, started.component?.className)
        assertEquals("instantconsult", started.getStringExtra("ItemEntity"))
    }
}
