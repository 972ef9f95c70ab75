package com.kr.ui_prescription

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.health

/**
 * A signed-in customer, from the care services, sees the prescription services the
 * prescription stand-in offers in the app, and chooses the cash one.
 */
@RunWith(AppTestRunner::class)
class PrescriptionMethodTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsTheOfferedServicesAndOpensTheChosenOne() {
        jobs.startSignedIn()
        jobs.prescriptions.services.getValue("health").showInMobile = false
        jobs.prescriptions.services.getValue("insurance").showInMobile = true
        val activity = jobs.activity
        val health = jobs.server.health
        val lang = jobs.lang

        jobs.openServices()
        jobs.tapScrolled(health.serviceGroups[2].title.getValue(lang))
        jobs.tapScrolled(health.serviceBanners.getValue("prescriptionBanner").title.getValue(lang))

        // The services offered in the app, for the signed-in user; not the one the stand-in hides.
        jobs.waitFor { jobs.prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/services-list") } }
        val list = composeRule.onAllNodes(hasScrollToNodeAction()).onFirst()
        jobs.waitFor { runCatching { list.performScrollToNode(hasText(activity.getString(R.string.wasfaty))) }.isSuccess }
        list.performScrollToNode(hasText(activity.getString(R.string.insurance)))
        assertTrue(runCatching { list.performScrollToNode(hasText(activity.getString(R.string.health))) }.isFailure)

        // The cash service opens the cash prescription's screen.
        jobs.tapScrolled(activity.getString(R.string.cash))
        jobs.waitForText(activity.getString(R.string.Newprescription))
    }
}
