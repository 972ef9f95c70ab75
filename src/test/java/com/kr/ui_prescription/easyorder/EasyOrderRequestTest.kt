package com.kr.ui_prescription.easyorder

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.chooseCollectStore
import com.kr.aldawaa.clickText
import com.kr.aldawaa.enterCollectPhone
import com.kr.aldawaa.keepLocationOff
import com.kr.aldawaa.openMyAccount
import com.kr.ui_prescription.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.HealthState
import standin.health

/**
 * A signed-in customer opens the easy order from the care services' easy-order banner, lists two
 * items (one of them twice), collects them at a chosen pharmacy and sends the order;
 * the stand-in stores it and the app shows its number; then the customer's previous easy orders
 * (from My account) list it with its items.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class EasyOrderRequestTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun listsTwoItemsSendsThemAndSeesTheOrderAmongThePreviousOnes() {
        jobs.keepLocationOff()
        jobs.startSignedIn()
        val activity = jobs.activity
        val health = jobs.server.health
        val lang = jobs.lang

        // The CMS's easy-order banner in the care services group (its link is the app's easy-order link).
        val banner = HealthState.ServiceBanner(
            "easyOrderBanner", mapOf("en" to "Order anything easily", "ar" to "اطلب بسهولة"),
            mapOf("en" to "Tell us what you need", "ar" to "أخبرنا بما تحتاجه"), "/services/easy-order"
        )
        health.serviceBanners[banner.uid] = banner
        val care = health.serviceGroups[2]
        val server = jobs.server
        server.pages["services"] = server.pages.getValue("services").map { (slot, components) ->
            slot to components.map { if (it["uid"] == care.uid) it + ("banners" to "${it["banners"]} ${banner.uid}") else it }
        }

        jobs.openServices()
        jobs.tapScrolled(care.title.getValue(lang))
        jobs.tapScrolled(banner.title.getValue(lang))
        jobs.waitForText(activity.getString(R.string.add_item))

        // Two items: vitamin D twice, then painkillers.
        fun addItem(name: String, description: String, more: Int) {
            val fields = composeRule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput(name)
            fields[1].performTextInput(description)
            jobs.idle()
            // The quantity, one more per tap of "plus" (tapped again if a tap is lost while the form composes).
            for (qty in 2..1 + more) {
                var tapped = 0L
                jobs.waitFor {
                    if (!jobs.shows("$qty") && System.currentTimeMillis() - tapped > 2_000) {
                        composeRule.onAllNodesWithContentDescription("plus").onFirst().performClick()
                        tapped = System.currentTimeMillis()
                        jobs.idle()
                    }
                    jobs.shows("$qty")
                }
            }
            // Added once the form is empty again and the list below shows the item.
            jobs.tapUntil(activity.getString(R.string.add_item)) {
                composeRule.onAllNodes(hasSetTextAction() and hasText(name)).fetchSemanticsNodes().isEmpty() && jobs.shows(name, substring = true)
            }
        }
        addItem("Vitamin D 1000 IU", "60 capsules", 1)
        addItem("Paracetamol 500 mg", "For headaches", 0)
        jobs.waitForText("Vitamin D 1000 IU")

        // Collection from a Riyadh pharmacy in Al Malqa, then send.
        jobs.tapUntil(activity.getString(R.string.Continue)) { jobs.shows(activity.getString(R.string.click_collect)) }
        val store = health.stores.first { it.name == "S103" }
        jobs.chooseCollectStore("RUH", "RUH-MLQ", store.name)
        jobs.enterCollectPhone("551234567")
        jobs.tapUntil(activity.getString(R.string.submit_presc)) { jobs.prescriptions.prescriptionRequests.isNotEmpty() }

        // The order the stand-in stored: mine, both items with their quantities, collected at that pharmacy.
        val stored = jobs.prescriptions.prescriptionRequests.single()
        assertEquals("easy_order", stored.type)
        assertEquals(SignInHelper.EMAIL, stored.customer)
        val sent = stored.sent!!
        val items = sent.getJSONArray("items")
        assertEquals(2, items.length())
        assertEquals("Vitamin D 1000 IU", items.getJSONObject(0).getString("title"))
        assertEquals(2, items.getJSONObject(0).getInt("qty"))
        assertEquals("Paracetamol 500 mg", items.getJSONObject(1).getString("title"))
        assertEquals(1, items.getJSONObject(1).getInt("qty"))
        assertEquals("C", sent.getString("deliveryMethod"))
        assertEquals("S103", sent.getString("storeCode"))
        jobs.waitForText(activity.getString(R.string.prescription_easyorder_request_success))
        jobs.waitForText(stored.id, substring = true)

        // My account's easy orders (from the home screen's greeting): the order the stand-in lists for me.
        val firstName = jobs.server.users.getValue(SignInHelper.EMAIL).firstName
        jobs.tapUntil(activity.getString(com.kr.components.R.string.home)) { jobs.shows(firstName) }
        composeRule.openMyAccount(activity, jobs.server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.make_it_easier_title))
        jobs.waitFor { jobs.prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/request-easy-order-list") } }
        jobs.waitForText(stored.id)
    }
}
