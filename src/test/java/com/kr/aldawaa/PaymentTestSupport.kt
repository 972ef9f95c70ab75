package com.kr.aldawaa

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.ui.nested.MainActivity
import standin.CartEntry
import standin.CommerceStandInServer
import standin.cartState
import standin.checkoutOf

/**
 * What the payment tests share: the signed-in customer's cart taken to the checkout's payment step
 * (a pick-up order), and the payment step's fields and the buttons inside them.
 */
class PaymentTestSupport(private val composeRule: ComposeTestRule, val cart: CartTestSupport = CartTestSupport(composeRule)) {

    /**
     * The signed-in customer's cart (the one the app opened at sign-in) holding [lines], opened from
     * the Cart tab and checked out as a pick-up at Malaz Pharmacy, up to the payment step; answers the cart.
     */
    fun signedInToPayment(activity: MainActivity, server: CommerceStandInServer, vararg lines: Pair<String, Int>): CommerceStandInServer.Cart {
        cart.waitFor { server.carts.values.any { it.owner == SignInHelper.EMAIL } }
        val userCart = server.carts.values.last { it.owner == SignInHelper.EMAIL }
        val products = server.cartState.data.products
        lines.forEach { (code, quantity) -> userCart.entries.add(CartEntry(products.getValue(code), quantity)) }
        // Pick-up was chosen for this cart on an earlier visit.
        server.checkoutOf(userCart).shippingMode = "PICKUP"
        cart.openCartTab(activity, products.getValue(lines.first().first).name.getValue("en"))
        cart.click(activity.getString(com.kr.ui_component.R.string.chekout))
        // The cart opens the checkout at its pick-up step (or the shipping choice first, where pick-up is chosen again).
        val pharmacyForm = activity.getString(com.kr.ui_checkout.R.string.find_available_pharma)
        val shippingChoice = activity.getString(com.kr.ui_checkout.R.string.how_do_yoy_want_to_have_product)
        cart.waitFor { cart.shows(pharmacyForm) || cart.shows(shippingChoice) }
        if (!cart.shows(pharmacyForm)) cart.choosePickup(activity)
        cart.choosePharmacy("Riyadh", "Malaz", "Malaz Pharmacy")
        cart.waitFor { server.checkoutOf(userCart).pickupStore == "Malaz Pharmacy" }
        cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/current/carts/${userCart.code}/delivery/pos")
        cart.click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))
        return userCart
    }

    /**
     * Taps the digital-balance tab at [index] (in the app's order: Arbahi, Qitaf, Wallet, Gift card, Neqaty, Mokafaa) until [shown]
     * shows on [count] nodes (2 where the tab itself is labelled with the view's title, as Neqaty's is).
     */
    fun openBalanceTab(index: Int, shown: String, count: Int = 1) {
        // The balances' tabs scroll sideways (the bottom bar's tabs are tabs too, but don't scroll).
        val tabs = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and hasAnyAncestor(hasScrollAction())
        var polls = 0
        cart.waitFor {
            val open = composeRule.onAllNodes(hasText(shown)).fetchSemanticsNodes().size >= count
            if (!open && polls++ % 20 == 0 && composeRule.onAllNodes(tabs).fetchSemanticsNodes().size > index) {
                val tab = composeRule.onAllNodes(tabs)[index]
                runCatching { tab.performScrollTo() }
                tab.performClick()
            }
            open
        }
    }

    /** Types [text] into the last text field showing [hint] (its placeholder) or holding [held], in place of what it holds. */
    fun type(hint: String, text: String, held: String? = null) {
        var field = hasSetTextAction() and (hasText(hint) or hasAnyAncestor(hasText(hint)))
        if (held != null) field = field or (hasSetTextAction() and hasText(held))
        cart.waitFor { composeRule.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        // The placeholder goes once the field holds text: the field is found once, by its node.
        val id = composeRule.onAllNodes(field).fetchSemanticsNodes().last().id
        val node = composeRule.onNode(SemanticsMatcher("the field") { it.id == id })
        // Typed again until the field holds the text (a slow run could put the text in before the field took in its clearing).
        cart.waitFor {
            node.performTextClearance()
            node.performTextInput(text)
            node.fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text == text
        }
    }

    /** Taps the button inside the last text field showing [text] (its placeholder or what it holds, or part of it): its trailing icon. */
    fun tapFieldButton(text: String) {
        // A field whose amount is redeemed is read-only (no set-text action), its button still taps.
        val field = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and hasText(text, substring = true)
        val button = hasClickAction() and hasAnyAncestor(field)
        cart.waitFor { composeRule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onAllNodes(button).onLast().performClick()
    }

    /** The guest's cart holding [lines], checked out (contact [mobile], code confirmed) as a pick-up at Rawdah Pharmacy, up to the payment step; answers the cart. */
    fun guestToPayment(activity: MainActivity, server: CommerceStandInServer, mobile: String, vararg lines: Pair<String, Int>): CommerceStandInServer.Cart {
        val guestCart = cart.openGuestCart(activity, server, *lines)
        cart.confirmGuest(activity, server, "Sami", mobile)
        cart.choosePickup(activity)
        cart.choosePharmacy("Jeddah", "Al Rawdah", "Rawdah Pharmacy")
        cart.waitFor { server.checkoutOf(guestCart).pickupStore == "Rawdah Pharmacy" }
        cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${guestCart.guid}/delivery/pos")
        cart.click(activity.getString(com.kr.ui_checkout.R.string.continue_btn))
        return guestCart
    }

    /** The card payment modes' logos (the CCG group), in the order the stand-in lists them: each a clickable picture without a description. */
    private val cardLogo = SemanticsMatcher("a card payment mode's logo") { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.all { it.isEmpty() } == true &&
            node.config.contains(SemanticsActions.OnClick) && node.config.getOrNull(SemanticsProperties.Role) == null &&
            !node.config.contains(SemanticsActions.SetText)
    }

    /** Taps the card payment mode at [index] until the stand-in's cart has [code] as its payment mode. */
    fun chooseCardMode(server: CommerceStandInServer, guestCart: CommerceStandInServer.Cart, index: Int, code: String) {
        var polls = 0
        cart.waitFor {
            if (server.checkoutOf(guestCart).paymentMode != code && polls++ % 30 == 0 && composeRule.onAllNodes(cardLogo).fetchSemanticsNodes().size > index) {
                composeRule.onAllNodes(cardLogo)[index].performClick()
            }
            server.checkoutOf(guestCart).paymentMode == code
        }
    }
}
