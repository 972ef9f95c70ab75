/*
 * Tests the two voucher fields on the payment step for a guest pick-up cart. The test first brings
 * the cart to payment: open, confirm the guest, choose pick-up and a pharmacy. The first field
 * takes an unknown code and then SAVE10, and the test checks the cart's vouchers and the
 * discounted total. The STC field then takes an unknown code and then STC25, which the server
 * records per cart guid. The totals checked run from 59.00 to 53.10 and then to 28.10, so their
 * order matters: the STC discount is taken from the total already lowered by SAVE10.
 */
package com.kr.ui_checkout.ui.payment.vouchers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/**
 * The voucher field at payment, which is also the cart's: an unknown code is refused
 * with the stand-in's message; a known one is applied and lowers what is to pay by its rule; the same
 * for the STC voucher's field, whose codes take a fixed amount off.
 */
// A phone-sized screen, so the cart's items and its checkout bar don't overlap.
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class VoucherTest {

    /**
     * The empty rule starts no activity; the test launches MainActivity and reads nodes through
     * this rule.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun anUnknownCodeIsRefusedAndAKnownOneLowersTheTotal() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = CartTestSupport(composeRule)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // 2 x 18.50 + 22.00 = 59.00
                val cart = support.openGuestCart(activity, server, "100001" to 2, "100002" to 1)
                support.confirmGuest(activity, server, "Reem", "533344455")
                support.choosePickup(activity)
                support.choosePharmacy("Riyadh", "Olaya", "Olaya Pharmacy")
                support.waitFor { server.checkoutOf(cart).pickupStore == "Olaya Pharmacy" }
                // Waiting for the cart to be read after the pick-up store was saved keeps Continue
                // from acting on an older cart.
                support.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/delivery/pos")
                support.click(activity.getString(R.string.continue_btn))
                support.waitForText(activity.getString(R.string.add_discount))

                // Re-runs the lookup on every use. The first editable node on screen is taken as
                // the voucher field.
                val field = { composeRule.onAllNodes(hasSetTextAction()).onFirst() }
                field().performTextInput("NOPE5")
                support.click(activity.getString(R.string.apply))
                support.waitForText("Voucher NOPE5 is not valid")
                assertTrue(cart.vouchers.isEmpty())

                // Without clearing, the new input would be appended to the refused NOPE5.
                field().performTextClearance()
                field().performTextInput("SAVE10")
                support.click(activity.getString(R.string.apply))
                // Waits for exactly one voucher, so a duplicate or leftover code also keeps the
                // test waiting.
                support.waitFor { cart.vouchers == listOf("SAVE10") }
                support.waitForText(activity.getString(R.string.apply_vocher_success))
                // 10 % off 59.00
                support.waitForText("53.10", substring = true)
                assertEquals(listOf("SAVE10"), cart.vouchers.toList())

                // The STC voucher's field: its own rule, an unknown code refused, STC25 takes 25.00 off.
                val stcHint = activity.getString(R.string.do_you_have_discount_code_stc)
                // The STC field may lie below the visible part of the screen, so it is scrolled to
                // before typing.
                composeRule.onNode(hasSetTextAction() and hasText(stcHint)).performScrollTo()
                composeRule.onNode(hasSetTextAction() and hasText(stcHint)).performTextInput("STC99")
                support.click(activity.getString(R.string.apply))
                support.waitForText("STC voucher STC99 is not valid")
                // A refused STC code leaves no entry for the cart's guid.
                assertEquals(null, server.cartState.stcApplied[cart.guid])
                // Once the field holds STC99 it no longer shows its hint, so it is matched by that
                // text to be cleared.
                composeRule.onNode(hasSetTextAction() and hasText("STC99")).performTextClearance()
                // After clearing, the empty field shows its hint again and is found by it.
                composeRule.onNode(hasSetTextAction() and hasText(stcHint)).performTextInput("STC25")
                support.click(activity.getString(R.string.apply))
                support.waitFor { server.cartState.stcApplied[cart.guid] == "STC25" }
                // 53.10 less 25.00
                support.waitForText("28.10", substring = true)
            }
        } finally {
            server.stop()
        }
    }
}
