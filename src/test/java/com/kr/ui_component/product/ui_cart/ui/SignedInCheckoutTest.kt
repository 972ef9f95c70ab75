package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CartTestSupport
import com.kr.aldawaa.SignInHelper
import com.kr.ui_component.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.CartEntry
import standin.CartProduct
import standin.Catalogue
import standin.cartState

/**
 * Signed in: the cart checks the customer before checkout (the stand-in's validate answers a
 * blacklisted customer), then, once the customer may check out, checkout opens the shipping choice.
 */
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
@RunWith(AppTestRunner::class)
class SignedInCheckoutTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aBlacklistedCustomerIsStoppedAndAClearedOneGoesOnToShipping() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        server.cartState.blacklisted.add(SignInHelper.EMAIL)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                support.openSignedInCart(activity, server, "100001" to 1, "100002" to 1)
                val validate = "POST /occ/v2/aldawaa/users/current/carts/current/validate"

                // The check refuses this customer: the blacklist dialog, and checkout stays shut.
                support.waitForText(activity.getString(R.string.balcklist_msg))
                assertTrue(server.requests.any { it.startsWith(validate) })
                support.click(activity.getString(com.kr.components.R.string.cancel_dialog))
                support.waitFor { !support.shows(activity.getString(R.string.balcklist_msg)) }
                assertFalse(support.shows(activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product)))

                // Customer care clears the account; the cart opened again checks again and lets checkout through.
                server.cartState.blacklisted.clear()
                val checks = server.requests.count { it.startsWith(validate) }
                // Away to home (the cart's title gone, not only its list, which also goes while the cart reloads).
                support.clickUntil(activity.getString(com.kr.components.R.string.home)) { !support.shows(activity.getString(R.string.shooping_cart)) }
                support.openCartTab(activity, "Panadol Cold and Flu")
                support.waitFor { server.requests.count { it.startsWith(validate) } > checks }
                support.click(activity.getString(R.string.chekout))
                support.waitForText(activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product))
                support.waitForText("Home delivery")
                assertTrue(support.shows("Pick up from a pharmacy"))
                assertFalse(support.shows(activity.getString(R.string.balcklist_msg)))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCartWithAGiftCardIsSentToTheWebsite() {
        val server = SignInHelper.startCommerce()
        val support = CartTestSupport(composeRule)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                // A gift card put in the customer's cart on the store's website.
                support.waitFor { server.carts.values.any { it.owner == SignInHelper.EMAIL } }
                val giftCard = Catalogue.Product("GC-100", "", mapOf("en" to "Gift card 100 SAR"), "GIFT", "", 100.0, 10, emptyMap(), null, emptyList(), emptyList())
                server.carts.values.single { it.owner == SignInHelper.EMAIL }.entries.add(CartEntry(CartProduct(giftCard, "Gift", 1, "DIGITAL"), 1))
                support.openSignedInCart(activity, server, "100001" to 1)
                support.waitForText("Gift card 100 SAR")
                support.click(activity.getString(R.string.chekout))
                support.waitForText(activity.getString(R.string.checkout_on_website))
                assertFalse(support.shows(activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product)))
            }
        } finally {
            server.stop()
        }
    }
}
