package com.kr.ui_services.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.HealthState
import standin.health

/** The Services tab shows the services page's groups, and a group its services. */
@RunWith(AppTestRunner::class)
class ServicesTabTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun servicesTabShowsEachGroupsServices() {
        jobs.start()
        val health = jobs.server.health
        val lang = jobs.lang
        val (healthGroup, deliveryGroup) = health.serviceGroups
        fun banner(uid: String) = health.serviceBanners.getValue(uid).title.getValue(lang)
        // A CMS uid may hold a slash or brackets: the delivery group names one more banner with such a uid.
        val returns = HealthState.ServiceBanner("delivery/returns[1]", mapOf("en" to "Returns", "ar" to "الإرجاع"), mapOf("en" to "Send an order back", "ar" to "أعد طلبك"), "/services/faq")
        health.serviceBanners[returns.uid] = returns
        jobs.server.pages["services"] = jobs.server.pages.getValue("services").map { (slot, components) ->
            slot to components.map { if (it["uid"] == deliveryGroup.uid) it + ("banners" to "${returns.uid} ${it["banners"]}") else it }
        }

        jobs.tap(jobs.activity.getString(com.kr.components.R.string.service))
        // The services page's groups, with their descriptions.
        jobs.waitForText(healthGroup.title.getValue(lang))
        assertTrue(jobs.shows(deliveryGroup.title.getValue(lang)))
        assertTrue(jobs.shows(healthGroup.description.getValue(lang)))

        // A group shows the services its banners name, and no other.
        jobs.tap(healthGroup.title.getValue(lang))
        jobs.waitForText(banner("storeLocatorBanner"))
        assertTrue(jobs.shows(banner("faqBanner")))
        assertFalse(jobs.shows(banner("trackOrderBanner")))
        assertTrue(jobs.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/cms/components/ids") && "componentIds=storeLocatorBanner" in it })

        jobs.back()
        jobs.tap(deliveryGroup.title.getValue(lang))
        jobs.waitForText(banner("trackOrderBanner"))
        assertTrue(jobs.shows(banner(returns.uid)))
        assertFalse(jobs.shows(banner("storeLocatorBanner")))
    }
}
