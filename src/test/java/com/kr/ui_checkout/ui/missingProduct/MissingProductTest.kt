package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/**
 * A line that sold out is offered for replacement before the order; the guest
 * picks the stand-in's alternative and the cart's line becomes it.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class MissingProductTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestReplacesALineThatRanShort() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // Brufen was put in the cart; it sells out before checkout.
                val cart = support.openGuestCart(activity, server, "100002" to 1, "100003" to 2)
                server.cartState.data.products.getValue("100003").stock = 0
                support.confirmGuest(activity, server, "Adel", "544455566")
                support.choosePickup(activity)
                support.choosePharmacy("Riyadh", "Olaya", "Olaya Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Olaya Pharmacy" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                support.click(activity.getString(R.string.continue_btn))

                // The short line and its alternative; the alternative chosen, then replace.
                support.waitForText(activity.getString(R.string.missing_product))
                support.waitForText("Brufen 400 mg 30 tablets")
                support.click("Panadol Extra 24 tablets")
                support.click(activity.getString(R.string.replace))
                support.waitFor { cart.entries.none { it.product.code == "100003" } }
                // As many as the card's counter says (one).
                assertEquals(listOf("100002" to 1, "100001" to 1), cart.entries.map { it.product.code to it.quantity })
                support.waitFor { !support.shows(activity.getString(R.string.missing_product)) }
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aGuestIsToldWhenTheStockCheckCannotBeReached() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val cart = support.openGuestCart(activity, server, "100002" to 1)
                support.confirmGuest(activity, server, "Adel", "544455567")
                support.choosePickup(activity)
                support.choosePharmacy("Riyadh", "Olaya", "Olaya Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Olaya Pharmacy" }
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                // The connection drops: going on tells of the failed check.
                server.stop()
                support.click(activity.getString(R.string.continue_btn))
                support.waitForText(activity.getString(com.kr.components.R.string.IOException))
            }
        } finally {
            server.stop()
        }
    }
}
