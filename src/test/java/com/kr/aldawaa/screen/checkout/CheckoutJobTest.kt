/*
 * Runs checkout journeys for customer 101, whose cart "101001" holds 43 SAR of items, against the
 * seeded backend server. It asserts on both the screens and the server's recorded state:
 * checkouts["101001"], orders.last() and the wallet, gift card, Arbahi and Qitaf balances.
 * toShippingWay seeds the cart and two addresses, signs in and taps checkout. toPayment goes on
 * through the shipping method, the Dammam address, a delivery window and a payment method, then
 * waits for the totals reload. toSummary steps to the order button, whose label differs by payment
 * type. Each test adds one payment or shipping variation from there.
 */
package com.kr.aldawaa.screen.checkout

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ActivityStoresMapsSelectBinding
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.databinding.FragmentPaymentBinding
import com.kr.aldawaa.databinding.QitafDialogLayoutBinding
import com.kr.aldawaa.databinding.ShippingSlotsListItemBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.LegacyStandInServer
import standin.qitafBalances

/**
 * From the cart a customer picks a shipping method, a saved address, a delivery window and cash on delivery, and places
 * the order; at the payment step a discount coupon (an unknown one first) is applied and removed; part of an order is paid
 * with Arbahi points and Qitaf points (a mistyped code first), another's from the wallet and a gift card (a mistyped code
 * first); an order is paid by card on the payment page in the browser and confirmed; an order is picked up from a pharmacy.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class CheckoutJobTest {

    /**
     * Builds a saved address for customer 101 in the JSON shape the server's addresses map holds.
     * default sets both default_shipping and default_billing, and every address gets the same
     * coordinates.
     */
    private fun address(id: Int, street: String, city: String, code: String, default: Boolean) = JSONObject(
        """{"id": $id, "customer_id": 101, "firstname": "Sara", "lastname": "Ahmed", "telephone": "0501234567",
           "street": ["$street"], "city": "$city", "country_id": "SA", "postcode": "", "default_shipping": $default,
           "default_billing": $default, "custom_attributes": [{"attribute_code": "city_dropdown", "value": "$code"}],
           "extension_attributes": {"country_name": "Saudi Arabia", "customer_latitude": "26.4207", "customer_longitude": "50.0888"}}"""
    )

    /** From the launch, Sara (with two items in her cart and two saved addresses) goes from the cart to the shipping way. */
    private fun toShippingWay(server: LegacyStandInServer): HomeActivity2 {
        // Two PAN-500 and one BRU-200, the 43 SAR of items the totals below start from;
        // customerCarts ties customer 101 to this cart id, which keys the checkouts map.
        server.carts["101001"] = ConcurrentHashMap(mapOf("PAN-500" to 2, "BRU-200" to 1))
        server.customerCarts[101] = "101001"
        // The Riyadh address is the default, so choosing Dammam later shows the picked address is
        // used rather than the default.
        server.addresses[101] = CopyOnWriteArrayList(listOf(
            address(10101, "12 Olaya St", "Riyadh", "RUH", true), address(10102, "5 King Fahd Rd", "Dammam", "DMM", false)
        ))
        // Seeding happens before sign-in, so the app's first cart and address loads see the data.
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val screen = home.window.decorView
        shadowOf(home).clickMenuItem(R.id.product_cart)
        // The cart must have loaded its lines before checkout is tapped.
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }
        DataBindingUtil.getBinding<CartFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.checkOut.performClick()
        // The destination is asserted without waiting, so the checkout tap must navigate within
        // the click.
        assertEquals(R.id.shippingWayFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        return home
    }

    /**
     * From the launch, Sara goes from the cart through the shipping way, an address and a delivery window to the payment
     * step, where she takes the payment method titled method (code: its code).
     */
    private fun toPayment(server: LegacyStandInServer, method: String = "Cash on delivery", code: String = "cashondelivery"): HomeActivity2 {
        // Sets up the cart and addresses and returns on the shipping way screen.
        val home = toShippingWay(server)
        val screen = home.window.decorView

        // Free delivery starts at 200 SAR; this cart holds 43 SAR, so the screen refuses it.
        idleUntil { findText(screen, "Free delivery") != null }
        // The free method is tapped first, and the test expects the shipping_method_not_available
        // toast for it.
        findText(screen, "Free delivery")!!.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.shipping_method_not_available), ShadowToast.getTextOfLatestToast())
        // Home delivery is the method kept; wayBtn then moves on to the address list.
        findText(screen, "Home delivery")!!.performClick()
        screen.findViewById<View>(R.id.wayBtn)!!.performClick()
        // The wait covers both the navigation and the Dammam row being revealed, because the list
        // loads after the screen opens.
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.checkoutAddressesListFragment && reveal(screen, "5 King Fahd Rd") != null }
        // The radio button inside the Dammam row picks that address.
        rowWithText(screen, "5 King Fahd Rd").findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.next_btn)!!.performClick()

        // The address step offers the delivery windows of Dammam; the customer takes tomorrow afternoon.
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.viewPagerFragment && findText(screen, "13:00 - 17:00") != null }
        // The row is captured once and reused, so the selection check reads the same bound item.
        val slot = rowWithText(screen, "13:00 - 17:00")
        slot.performClick()
        // Selection shows up on the bound item's response, so the wait reads isSelected there
        // rather than a view state.
        idleUntil(5_000) { DataBindingUtil.getBinding<ShippingSlotsListItemBinding>(slot)?.response?.isSelected == true }
        assertEquals(true, DataBindingUtil.getBinding<ShippingSlotsListItemBinding>(slot)!!.response!!.isSelected)
        // The footer's button moves from the windows to the payment step, where the method is
        // found by its visible title.
        screen.findViewById<View>(R.id.fotter_next)!!.performClick()
        idleUntil { findText(screen, method) != null }
        findText(screen, method)!!.performClick()
        // The server records the method against cart "101001" once the app has sent it.
        idleUntil { server.checkouts["101001"]?.optString("payment_method") == code }
        // The app then reloads its totals with the method applied; a customer waits for that to end before going on.
        idleUntil {
            // The list is copied once, so both indexes come from the same snapshot of the request
            // log.
            val requests = server.requests.toList()
            // The last totals GET must come after the last set-payment-information POST, so the
            // totals were reloaded after the method was saved; indexOfLast gives -1 when none
            // exists, so a missing reload fails the check.
            requests.indexOfLast { it.startsWith("GET /arabic/V1/crocoit/carts/mine/totals") } >
                requests.indexOfLast { it.startsWith("POST /arabic/V1/carts/mine/set-payment-information") } &&
                ViewModelProvider(home)[CheckoutViewModel::class.java].loadingState.value != LoadingState.LOADING
        }
        // The payment step is now settled for the tests that go on from here.
        return home
    }

    /** The payment step's views. */
    private fun paymentStep(home: HomeActivity2): FragmentPaymentBinding = DataBindingUtil.getBinding(
        shownFragment(home, R.id.nav_host_fragment).childFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
    )!!

    /** From the payment step to the summary, where the footer's button places the order (its label: label). */
    private fun toSummary(home: HomeActivity2, label: Int): TextView {
        // The same footer button serves every step, and its label changes once the summary is
        // reached.
        val next = home.window.decorView.findViewById<TextView>(R.id.fotter_next)!!
        // A 500 ms idle of the main looper lets posted UI work finish before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        next.performClick()
        // label is R.string.order for cash and wallet-style payments and R.string.pay for the card
        // page.
        idleUntil(5_000) { next.text.toString() == home.getString(label) }
        assertEquals(home.getString(label), next.text.toString())
        return next
    }

    @Test
    fun placesTheCartsOrderWithTheChosenAddressSlotAndPayment(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val next = toSummary(home, R.string.order)
        // The count before the tap lets the wait below see that a new order was added.
        val ordersBefore = server.orders.size
        next.performClick()
        // The order must be recorded and a dialog, the success page, must be showing.
        idleUntil { server.orders.size > ordersBefore && ShadowDialog.getLatestDialog()?.isShowing == true }

        val order = server.orders.last()
        val checkout = order.checkout!!
        // The chosen window is tomorrow's, formatted the way the checkout's timeslot_day is
        // stored.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        // All fields are compared as one list, so a failure shows every mismatch together.
        assertEquals(
            listOf(101, mapOf("PAN-500" to 2, "BRU-200" to 1), "shipping_flatrate", "5 King Fahd Rd", "Dammam", tomorrow, "2", "cashondelivery"),
            listOf(order.customerId, order.lines, order.shippingMethod, checkout.getJSONObject("address").getJSONArray("street").getString(0),
                checkout.getJSONObject("address").getString("city"), checkout.getString("timeslot_day"), checkout.getString("timeslot_id"),
                checkout.getString("payment_method"))
        )
        // 43 SAR of items, 15 of delivery and 5 for cash on delivery.
        assertEquals(63.0, checkout.getDouble("grand_total"), 0.001)
        // Placing the order leaves the customer's cart empty on the server.
        assertEquals(emptyMap<String, Int>(), server.carts[server.customerCarts[101]]!!.toMap())
        // The success page shows the order's number.
        val success = ShadowDialog.getLatestDialog().window!!.decorView
        // The success page's number view must come to show the order's incrementId.
        idleUntil(3_000) { findText(success, order.incrementId) != null }
        assertEquals(order.incrementId, success.findViewById<TextView>(R.id.orderNumberValue)!!.text.toString())
    }

    @Test
    fun refusesAnUnknownCouponThenAppliesAndRemovesOne(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val payment = paymentStep(home)
        // The apply button becomes visible only once the payment step is laid out.
        idleUntil(5_000) { payment.dawaaCouponApplyBtn.isShown }
        // An unknown code: the backend refuses it, and the screen says why.
        payment.dawaaCouponEt.setText("SAVE-99")
        // Clearing the last toast lets the wait below see only a toast raised by this tap.
        ShadowToast.reset()
        payment.dawaaCouponApplyBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The coupon code \"SAVE-99\" is not valid. Verify the code and try again.", ShadowToast.getTextOfLatestToast())
        // optString returns "" when the key is absent, so this passes whether the refused code
        // left the key out or empty.
        assertEquals("", server.checkouts["101001"]!!.optString("coupon_code"))

        // DAWAA10 takes 10 % off the 43 SAR of items: 4.30.
        payment.dawaaCouponEt.setText("DAWAA10")
        ShadowToast.reset()
        payment.dawaaCouponApplyBtn.performClick()
        // The remove button appears only after the server accepted the coupon.
        idleUntil { payment.dawaaCouponRemoveBtn.isShown }
        assertEquals("DAWAA10", server.checkouts["101001"]!!.optString("coupon_code"))
        assertEquals(home.getString(R.string.sucess_coupon_apply), ShadowToast.getTextOfLatestToast())
        assertEquals("DAWAA10", payment.dawaaCouponEt.text.toString())
        // While a coupon is applied, the apply button is hidden and the code stays in the field.
        assertEquals(false, payment.dawaaCouponApplyBtn.isShown)

        payment.dawaaCouponRemoveBtn.performClick()
        // Removing the coupon brings the apply button back, and the server's coupon_code reads
        // empty again.
        idleUntil { payment.dawaaCouponApplyBtn.isShown }
        assertEquals("", server.checkouts["101001"]!!.optString("coupon_code"))
        assertEquals(home.getString(R.string.sucess_coupon_remove), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paysPartFromTheWalletAndAGiftCard(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val payment = paymentStep(home)
        // textView20 is the running total in the activity's window; it is shown at every step.
        val total = home.window.decorView.findViewById<TextView>(R.id.textView20)!!
        // The total reads as a Double's text, a space and the currency, for example "63.0" + sar.
        val sar = home.getString(R.string.space) + home.getString(R.string.currency)
        // The starting total is 43 of items plus 15 of delivery plus 5 for cash on delivery, which
        // is 63.
        idleUntil(5_000) { payment.walletNewContainer.isShown && total.text.toString() == "63.0$sar" }
        // trail is the failure message, holding the latest requests and toast.
        assertEquals(trail(server), listOf(true, "63.0$sar"), listOf(payment.walletNewContainer.isShown, total.text.toString()))
        // Sara's wallet holds 25 SAR: 10 of them go to this order of 63 SAR.
        payment.walletNewContainer.performClick()
        // 10 SAR from the wallet: 63 − 10 = 53.
        payment.walletEt.setText("10")
        ShadowToast.reset()
        payment.walletApplyBtn.performClick()
        idleUntil { payment.walletRemoveBtn.isShown && total.text.toString() == "53.0$sar" }
        assertEquals(trail(server), listOf(true, "53.0$sar"), listOf(payment.walletRemoveBtn.isShown, total.text.toString()))
        // getDouble throws when the key is missing, so this also checks that the wallet amount was
        // recorded.
        assertEquals(10.0, server.checkouts["101001"]!!.getDouble("wallet_amount"), 0.001)
        assertEquals("10.00 SAR of your wallet go to this order.", ShadowToast.getTextOfLatestToast())

        // A mistyped gift card code: the backend refuses it and the screen says why.
        payment.giftCardNewContainer.performClick()
        payment.giftEt.setText("GIFT-500")
        ShadowToast.reset()
        payment.giftCardApplyBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The gift card code \"GIFT-500\" is not valid.", ShadowToast.getTextOfLatestToast())
        // A refused gift card code leaves no gift_card_code key on the checkout.
        assertEquals(false, server.checkouts["101001"]!!.has("gift_card_code"))
        // The 50 SAR card pays all but 3 SAR.
        payment.giftEt.setText("GIFT-50")
        ShadowToast.reset()
        payment.giftCardApplyBtn.performClick()
        // The 50 SAR card brings the total to 53 − 50 = 3.
        idleUntil { payment.giftRemoveBtn.isShown && total.text.toString() == "3.0$sar" }
        assertEquals("GIFT-50", server.checkouts["101001"]!!.getString("gift_card_code"))
        assertEquals("The gift card GIFT-50 pays for this order.", ShadowToast.getTextOfLatestToast())

        val next = toSummary(home, R.string.order)
        next.performClick()
        // The wait matches any order of customer 101 that has a checkout, then reads the last one.
        idleUntil { server.orders.any { it.customerId == 101 && it.checkout != null } && ShadowDialog.getLatestDialog()?.isShowing == true }
        val order = server.orders.last()
        // 3 + 10 + 50 = 63, the whole order accounted for.
        assertEquals(listOf(3.0, 10.0, 50.0), listOf("grand_total", "wallet_paid", "gift_card_paid").map { order.checkout!!.getDouble(it) })
        // The wallet keeps 25 − 10 = 15.
        assertEquals(15.0, server.walletBalances[101]!!, 0.001)
        // The used card is gone from the server's gift card map.
        assertEquals(null, server.giftCards["GIFT-50"])
        val success = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil(3_000) { findText(success, order.incrementId) != null }
        assertEquals(order.incrementId, success.findViewById<TextView>(R.id.orderNumberValue)!!.text.toString())
    }

    @Test
    fun paysPartWithArbahiAndQitafPoints(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val payment = paymentStep(home)
        val total = home.window.decorView.findViewById<TextView>(R.id.textView20)!!
        val sar = home.getString(R.string.space) + home.getString(R.string.currency)
        // The Arbahi option must be visible, and the total must read 63, before points are
        // applied.
        idleUntil(5_000) { payment.arbahiNewContainer.isShown && total.text.toString() == "63.0$sar" }
        assertEquals(trail(server), listOf(true, "63.0$sar"), listOf(payment.arbahiNewContainer.isShown, total.text.toString()))
        // Sara's 1500 Arbahi points are worth 75 SAR: 20 SAR of them go to this order of 63 SAR.
        payment.arbahiNewContainer.performClick()
        payment.arbahiEt.setText("20")
        ShadowToast.reset()
        payment.arbahiApplyBtn.performClick()
        // 20 SAR of Arbahi points: 63 − 20 = 43.
        idleUntil { payment.arbahiRemoveBtn.isShown && total.text.toString() == "43.0$sar" }
        assertEquals(trail(server), listOf(true, "43.0$sar"), listOf(payment.arbahiRemoveBtn.isShown, total.text.toString()))
        // The server records the Arbahi amount in SAR, not points.
        assertEquals(20.0, server.checkouts["101001"]!!.getDouble("arbahi_amount"), 0.001)
        assertEquals(home.getString(R.string.sucess_arbahi_apply), ShadowToast.getTextOfLatestToast())

        // 15 SAR of Qitaf points, after the code sent to the member's mobile (a mistyped code first).
        payment.qitafNewContainer.performClick()
        // The mobile number and the amount are entered before apply; apply sends a code to that
        // number, and the server records it in sentCodes.
        payment.qitafMobileEt.setText("0551112222")
        payment.qitafEt.setText("15")
        payment.qitafApplyBtn.performClick()
        // The wait covers both the code being sent and the code dialog being shown.
        idleUntil { server.sentCodes["0551112222"] != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's content root has the bound layout as its first child; a null binding fails
        // with the trail.
        val dialog = DataBindingUtil.getBinding<QitafDialogLayoutBinding>(
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        ) ?: throw AssertionError(trail(server))
        // The test expects "0000" to be refused, as the toast below shows.
        dialog.editText.setText("0000")
        ShadowToast.reset()
        dialog.applyBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code is not valid. Check the last code sent to 0551112222.", ShadowToast.getTextOfLatestToast())
        // A refused code leaves no qitaf_amount on the checkout.
        assertEquals(false, server.checkouts["101001"]!!.has("qitaf_amount"))
        // The last code sent to that number is the valid one.
        dialog.editText.setText(server.sentCodes["0551112222"]!!.last())
        ShadowToast.reset()
        dialog.applyBtn.performClick()
        // 15 SAR of Qitaf points: 43 − 15 = 28.
        idleUntil { payment.qitafRemoveBtn.isShown && total.text.toString() == "28.0$sar" }
        assertEquals(trail(server), listOf(true, "28.0$sar"), listOf(payment.qitafRemoveBtn.isShown, total.text.toString()))
        assertEquals("15.00 SAR of your Qitaf points go to this order.", ShadowToast.getTextOfLatestToast())
        // The code dialog closes once the code is accepted.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)

        val next = toSummary(home, R.string.order)
        next.performClick()
        idleUntil { server.orders.any { it.customerId == 101 && it.checkout != null } && ShadowDialog.getLatestDialog()?.isShowing == true }
        val order = server.orders.last()
        // 28 + 20 + 15 = 63.
        assertEquals(listOf(28.0, 20.0, 15.0), listOf("grand_total", "arbahi_paid", "qitaf_paid").map { order.checkout!!.getDouble(it) })
        // 20 SAR at 20 points to the riyal is 400 points, so 1500 − 400 = 1100 remain.
        assertEquals(1500 - 400, server.arbahiPoints[101])
        // qitafBalances is keyed by the member's mobile number; this is the balance left after 15
        // SAR were taken.
        assertEquals(25.0, server.qitafBalances["0551112222"]!!, 0.001)
    }

    @Test
    fun paysByCardOnThePaymentPageAndTheOrderIsConfirmed(): Unit = withLegacyBackend { server ->
        val home = toPayment(server, "Card on the payment page", "paytabs_all")
        // A browser on the device.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // A browser component is registered with an http VIEW filter, so the app's view intent for
        // the payment page resolves.
        shadowOf(home.packageManager).addActivityIfNotPresent(browser)
        shadowOf(home.packageManager).addIntentFilterForActivity(
            browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        // The card method's summary button carries the pay label.
        val next = toSummary(home, R.string.pay)
        next.performClick()

        // The order waits for its payment, and the app opens its payment page in the browser.
        var page: Intent? = null
        // generateSequence drains every started activity until none is left, and firstOrNull keeps
        // the first VIEW intent in page; the let then returns non-null, which ends the wait.
        idleUntil { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_VIEW }?.let { page = it.intent } != null }
        val pageIntent = page ?: throw AssertionError(trail(server))
        val order = server.orders.last()
        // Before payment the order waits in pending_payment.
        assertEquals("pending_payment", order.status)
        // The page is the server's base URL plus paytabs/pay/ and the order's incrementId.
        assertEquals("${server.baseUrl}paytabs/pay/${order.incrementId}", pageIntent.dataString)
        // 43 of items plus 15 of delivery, with no cash on delivery fee for a card.
        assertEquals(43.0 + 15.0, order.checkout!!.getDouble("grand_total"), 0.001)

        // The test plays the browser: the card is entered on the page, then the customer comes back to the app.
        val pay = URL(pageIntent.dataString).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        pay.doOutput = true
        pay.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The card details are posted as a form to the same page URL the app opened.
        pay.outputStream.use { it.write("card_number=4111111111111111".toByteArray()) }
        assertEquals(200, pay.responseCode)
        ShadowToast.reset()
        // The app is handed RESULT_CANCELED with no data for that intent, and the test then
        // expects the app to confirm the payment itself.
        shadowOf(home).receiveResult(pageIntent, Activity.RESULT_CANCELED, null)

        // The app confirms the payment: the order goes on and the success page shows its number.
        idleUntil { order.status == "processing" && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("processing", order.status)
        assertEquals("The payment of your order ${order.incrementId} was received.", ShadowToast.getTextOfLatestToast())
        val success = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil(3_000) { findText(success, order.incrementId) != null }
        assertEquals(order.incrementId, success.findViewById<TextView>(R.id.orderNumberValue)!!.text.toString())
    }

    @Test
    fun picksTheOrderUpFromAPharmacy(): Unit = withLegacyBackend { server ->
        val home = toShippingWay(server)
        val screen = home.window.decorView
        // The pick-up method is tapped, then wayBtn leads to the store picker instead of the
        // address list.
        idleUntil { findText(screen, "Pick up from a pharmacy") != null }
        findText(screen, "Pick up from a pharmacy")!!.performClick()
        screen.findViewById<View>(R.id.wayBtn)!!.performClick()
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.storesMapsSelect }
        val storesScreen = shownFragment(home, R.id.nav_host_fragment)
        val stores = DataBindingUtil.getBinding<ActivityStoresMapsSelectBinding>(storesScreen.requireView())!!
        // The picker's store data must be in its view model before the city list is opened.
        idleUntil { ViewModelProvider(storesScreen)[StoresMapsSelectViewModel::class.java].response.value != null }

        // The city, then one of its pharmacies, each from its list.
        stores.cityLabel.performClick()
        // Tapping the city label opens a dialog whose list is found by searching its decor view.
        val cities = listIn(ShadowDialog.getLatestDialog()?.window?.decorView ?: throw AssertionError(trail(server)))!!
        // After the list's own "All" entry, the cities of the stand-in's pharmacies.
        assertEquals(listOf("Riyadh", "Dammam"), (1 until cities.adapter.count).map { cities.adapter.getItem(it).toString() })
        // Position 1, Riyadh, is picked through the list's item click, as a tap on the row would.
        cities.performItemClick(cities.getChildAt(1), 1, cities.adapter.getItemId(1))
        // A 300 ms idle lets the pick take effect before the stores list is opened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        stores.storesLabel.performClick()
        val pharmacies = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Only Riyadh's pharmacies are listed, and position 0 is the one picked.
        assertEquals(listOf("Al Dawaa Olaya", "Al Dawaa Malqa"), (0 until pharmacies.adapter.count).map { pharmacies.adapter.getItem(it).toString() })
        pharmacies.performItemClick(pharmacies.getChildAt(0), 0, pharmacies.adapter.getItemId(0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("Al Dawaa Olaya", stores.storesValue.text.toString())
        stores.confirmButton.performClick()

        // No delivery window for a pick-up: on to the payment step, cash on delivery and the order.
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.viewPagerFragment }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // For a pick-up the footer's button goes from the store step straight to payment, with no
        // delivery window to choose.
        screen.findViewById<View>(R.id.fotter_next)!!.performClick()
        idleUntil { findText(screen, "Cash on delivery") != null }
        findText(screen, "Cash on delivery")!!.performClick()
        idleUntil { server.checkouts["101001"]?.optString("payment_method") == "cashondelivery" }
        val next = toSummary(home, R.string.order)
        next.performClick()
        idleUntil { server.orders.any { it.checkout != null } && ShadowDialog.getLatestDialog()?.isShowing == true }

        val order = server.orders.last()
        val checkout = order.checkout!!
        // The store's code is recorded as pickup_store, and the store's street and city stand as
        // the shipping address; optString gives "" for the missing timeslot.
        assertEquals(
            listOf("storepickup_storepickup", "RUH-01", "Olaya St, building 7", "Riyadh", ""),
            listOf(order.shippingMethod, checkout.getString("pickup_store"), checkout.getJSONObject("address").getJSONArray("street").getString(0),
                checkout.getJSONObject("address").getString("city"), checkout.optString("timeslot_id"))
        )
        // 43 SAR of items, no delivery and 5 for cash on delivery.
        assertEquals(48.0, checkout.getDouble("grand_total"), 0.001)
    }

    @Test
    fun keepsThePickedAddressAfterGoingBackToTheAddressList(): Unit = withLegacyBackend { server ->
        val home = toShippingWay(server)
        // The third address is added after the cart screen but before the address list loads, so
        // it shows only if the list is fetched again.
        server.addresses[101]!!.add(address(10103, "8 Tahlia St", "Jeddah", "JED", false))
        val screen = home.window.decorView
        val nav = home.findNavController(R.id.nav_host_fragment)
        idleUntil { findText(screen, "Home delivery") != null }
        findText(screen, "Home delivery")!!.performClick()
        screen.findViewById<View>(R.id.wayBtn)!!.performClick()
        // Waiting for the Jeddah row shows the list came from the server with the new address.
        idleUntil { nav.currentDestination?.id == R.id.checkoutAddressesListFragment && reveal(screen, "8 Tahlia St") != null }
        // Sara takes the Dammam address (not her default one), goes on to the delivery windows, then comes back.
        rowWithText(screen, "5 King Fahd Rd").findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.next_btn)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.viewPagerFragment && findText(screen, "13:00 - 17:00") != null }
        // Back from the delivery windows returns to the address list.
        home.onBackPressedDispatcher.onBackPressed()
        idleUntil { nav.currentDestination?.id == R.id.checkoutAddressesListFragment && reveal(screen, "8 Tahlia St") != null }
        // Reads whether the radio button in the row with the given street is checked.
        val checked = { street: String -> rowWithText(screen, street).findViewById<RadioButton>(R.id.radioButton)!!.isChecked }
        // After going back, only the Dammam address stays checked.
        assertEquals(listOf(false, true, false), listOf("12 Olaya St", "5 King Fahd Rd", "8 Tahlia St").map(checked))

        // Next again: the delivery windows of Dammam, and the shipping information saved names the Dammam address.
        val slots = ViewModelProvider(home)[CheckoutViewModel::class.java].deliverySlots
        // The current slots value is kept, so the wait below needs a new value (a different
        // instance), not the list from the first visit.
        val shownBefore = slots.value
        screen.findViewById<View>(R.id.next_btn)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.viewPagerFragment && slots.value !== shownBefore && findText(screen, "13:00 - 17:00") != null }
        val slot = rowWithText(screen, "13:00 - 17:00")
        // A window must be chosen again before the footer's button saves the shipping information.
        slot.performClick()
        idleUntil(5_000) { DataBindingUtil.getBinding<ShippingSlotsListItemBinding>(slot)?.response?.isSelected == true }
        screen.findViewById<View>(R.id.fotter_next)!!.performClick()
        // The checkout exists on the server once the shipping information was saved.
        idleUntil { server.checkouts["101001"] != null }
        val address = server.checkouts["101001"]?.getJSONObject("address") ?: throw AssertionError(trail(server))
        // The saved address is Dammam's, the one picked before going back.
        assertEquals(listOf("5 King Fahd Rd", "Dammam"), listOf(address.getJSONArray("street").getString(0), address.getString("city")))
    }

    /** The stand-in's last requests and the last toast, for a failure's message. */
    private fun trail(server: LegacyStandInServer) =
        "requests: ${server.requests.takeLast(12).joinToString("\n")}\ntoast: ${ShadowToast.getTextOfLatestToast()}"

    /**
     * Depth-first search returning the first ListView in a view tree, or null when there is none;
     * it finds the list inside the picker's dialogs.
     */
    private fun listIn(view: View): ListView? =
        view as? ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
}
