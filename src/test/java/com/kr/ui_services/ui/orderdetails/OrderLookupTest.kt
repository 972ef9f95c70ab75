/*
 * Drives the app from the services tab into the order-tracking banner of the second services
 * group, then looks up three order numbers in turn in the screen's first text field. HealthJobs is
 * started inside the test and stopped by the @After hook. It supplies the server, language and
 * activity that the assertions read. The first lookup also checks that the app asked the server
 * for that consignment by its code on the anonymous-user path.
 */
package com.kr.ui_services.ui.orderdetails

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.health

/** Looking up an order by its number, opened from the delivery services' banner. */
@RunWith(AppTestRunner::class)
class OrderLookupTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    /**
     * Built when the field is initialised, but the test calls start() before it reads server, lang
     * or activity from it.
     */
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun looksUpOrdersByNumber() {
        jobs.start()
        val health = jobs.server.health
        val lang = jobs.lang
        val activity = jobs.activity
        val check = activity.getString(com.kr.ui_services.R.string.check)
        // A node collection queries the tree again each time it is used, so onFirst() still finds
        // the field after the screen recomposes.
        val field = composeRule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)

        jobs.tap(activity.getString(com.kr.components.R.string.service))
        // Index 1 picks the second group, and the banner tapped next has to be shown under it.
        jobs.tap(health.serviceGroups[1].title.getValue(lang))
        jobs.tap(health.serviceBanners.getValue("trackOrderBanner").title.getValue(lang))
        jobs.waitForText(activity.getString(com.kr.ui_services.R.string.enter_order_number))

        // A shipped order: its invoice and delivery date.
        val shipped = health.consignments.getValue("a100187062")
        field.onFirst().performTextInput(shipped.code)
        jobs.tap(check)
        jobs.waitForText(shipped.documentCode)
        assertTrue(jobs.shows(shipped.deliveryDate))
        assertTrue(jobs.server.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/anonymous/consignments/${shipped.code}") })

        // A delivered order.
        val delivered = health.consignments.getValue("a100187070")
        // performTextInput appends, so without this clear the field would hold both codes run
        // together.
        field.onFirst().performTextClearance()
        field.onFirst().performTextInput(delivered.code)
        jobs.tap(check)
        jobs.waitForText(delivered.documentCode)
        // Checks that the earlier result was replaced rather than kept alongside the new one.
        assertFalse(jobs.shows(shipped.documentCode))

        // A number no order has: the stand-in's message under the field.
        field.onFirst().performTextClearance()
        // A code absent from the server's consignments, so the lookup must end in its not-found
        // text.
        field.onFirst().performTextInput("a999")
        jobs.tap(check)
        jobs.waitForText("No order found with number a999")
    }
}
