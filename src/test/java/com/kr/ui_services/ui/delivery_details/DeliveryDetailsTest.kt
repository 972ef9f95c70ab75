package com.kr.ui_services.ui.delivery_details

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.ui_services.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.health

/** Delivery coverage, from a services group's banner: the stores that deliver in a city and in one of its districts. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class DeliveryDetailsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun showsTheStoresThatDeliverInACityAndADistrict() {
        jobs.startSignedIn()
        val server = jobs.server
        val health = server.health
        val lang = jobs.lang
        // (each store is listed by its name, the store code)
        fun storeName(name: String) = health.stores.first { it.name == name }.name
        val banner = health.serviceBanners.getValue("deliveryDetailsBanner").title.getValue(lang)

        // The delivery services group's banner (for a signed-in customer) opens the delivery details.
        jobs.openServices()
        jobs.tapUntil(health.serviceGroups[1].title.getValue(lang)) { jobs.shows(banner) }
        jobs.tapUntil(banner) { jobs.shows(jobs.activity.getString(R.string.delivery_region)) }

        val fields = composeRule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        jobs.waitFor { fields.fetchSemanticsNodes().size >= 2 && server.requests.any { it.startsWith("GET /occ/v2/aldawaa/cities/delivery") } }

        // Riyadh: the stand-in's stores there that deliver, not its other stores.
        val riyadh = server.cities.first { it.code == "RUH" }.name.getValue(lang)
        fields[0].performTextInput(riyadh.take(3))
        jobs.tap(riyadh)
        jobs.waitFor { jobs.shows(storeName("S101")) && jobs.shows(storeName("S103")) }
        assertFalse(jobs.shows(storeName("S102")))
        assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/delivery-details/city/RUH") })

        // A district of Riyadh that is delivered to: its delivering store only.
        val malqa = health.areas.first { it.code == "RUH-MLQ" }.name.getValue(lang)
        jobs.waitFor { server.requests.any { it.startsWith("GET /occ/v2/aldawaa/cities/RUH/areas/delivery") } }
        fields[1].performTextInput(malqa.take(3))
        jobs.tap(malqa)
        jobs.waitFor { jobs.shows(storeName("S103")) && !jobs.shows(storeName("S101")) }
        assertTrue(server.requests.any { it.startsWith("GET /occ/v2/aldawaa/stores/delivery-details/area/RUH-MLQ") })
    }
}
