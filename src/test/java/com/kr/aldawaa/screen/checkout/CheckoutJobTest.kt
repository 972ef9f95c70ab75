package com.kr.aldawaa.screen.checkout

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.databinding.FragmentPaymentBinding
import com.kr.aldawaa.databinding.ShippingSlotsListItemBinding
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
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

/**
 * T10: from the cart a customer picks a shipping method, a saved address, a delivery window and cash on delivery, and places
 * the order; at the payment step a discount coupon (an unknown one first) is applied and removed.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w1200dp-h3000dp")
class CheckoutJobTest {

    private fun address(id: Int, street: String, city: String, code: String, default: Boolean) = JSONObject(
        """{"id": $id, "customer_id": 101, "firstname": "Sara", "lastname": "Ahmed", "telephone": "0501234567",
           "street": ["$street"], "city": "$city", "country_id": "SA", "postcode": "", "default_shipping": $default,
           "default_billing": $default, "custom_attributes": [{"attribute_code": "city_dropdown", "value": "$code"}],
           "extension_attributes": {"country_name": "Saudi Arabia", "customer_latitude": "26.4207", "customer_longitude": "50.0888"}}"""
    )

    /**
     * From the launch, Sara (with two items in her cart and two saved addresses) goes from the cart through the shipping
     * way, an address and a delivery window to the payment step, where she takes cash on delivery.
     */
    private fun toPayment(server: LegacyStandInServer): HomeActivity2 {
        server.carts["101001"] = ConcurrentHashMap(mapOf("PAN-500" to 2, "BRU-200" to 1))
        server.customerCarts[101] = "101001"
        server.addresses[101] = CopyOnWriteArrayList(listOf(
            address(10101, "12 Olaya St", "Riyadh", "RUH", true), address(10102, "5 King Fahd Rd", "Dammam", "DMM", false)
        ))
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val screen = home.window.decorView
        shadowOf(home).clickMenuItem(R.id.product_cart)
        idleUntil { findText(screen, "Brufen 200 mg, 30 tablets") != null }
        DataBindingUtil.getBinding<CartFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.checkOut.performClick()
        assertEquals(R.id.shippingWayFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        // Free delivery starts at 200 SAR; this cart holds 43 SAR, so the screen refuses it.
        idleUntil { findText(screen, "Free delivery") != null }
        findText(screen, "Free delivery")!!.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.shipping_method_not_available), ShadowToast.getTextOfLatestToast())
        findText(screen, "Home delivery")!!.performClick()
        screen.findViewById<View>(R.id.wayBtn)!!.performClick()
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.checkoutAddressesListFragment && reveal(screen, "5 King Fahd Rd") != null }
        rowWithText(screen, "5 King Fahd Rd").findViewById<View>(R.id.radioButton)!!.performClick()
        screen.findViewById<View>(R.id.next_btn)!!.performClick()

        // The address step offers the delivery windows of Dammam; the customer takes tomorrow afternoon.
        idleUntil { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.viewPagerFragment && findText(screen, "13:00 - 17:00") != null }
        val slot = rowWithText(screen, "13:00 - 17:00")
        slot.performClick()
        idleUntil(5_000) { DataBindingUtil.getBinding<ShippingSlotsListItemBinding>(slot)?.response?.isSelected == true }
        assertEquals(true, DataBindingUtil.getBinding<ShippingSlotsListItemBinding>(slot)!!.response!!.isSelected)
        screen.findViewById<View>(R.id.fotter_next)!!.performClick()
        idleUntil { findText(screen, "Cash on delivery") != null }
        findText(screen, "Cash on delivery")!!.performClick()
        idleUntil { server.checkouts["101001"]?.optString("payment_method") == "cashondelivery" }
        return home
    }

    @Test
    fun placesTheCartsOrderWithTheChosenAddressSlotAndPayment(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val screen = home.window.decorView
        val next = screen.findViewById<TextView>(R.id.fotter_next)!!
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        next.performClick()
        idleUntil(5_000) { next.text.toString() == RuntimeEnvironment.getApplication().getString(R.string.order) }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.order), next.text.toString())
        val ordersBefore = server.orders.size
        next.performClick()
        idleUntil { server.orders.size > ordersBefore && ShadowDialog.getLatestDialog()?.isShowing == true }

        val order = server.orders.last()
        val checkout = order.checkout!!
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        assertEquals(
            listOf(101, mapOf("PAN-500" to 2, "BRU-200" to 1), "shipping_flatrate", "5 King Fahd Rd", "Dammam", tomorrow, "2", "cashondelivery"),
            listOf(order.customerId, order.lines, order.shippingMethod, checkout.getJSONObject("address").getJSONArray("street").getString(0),
                checkout.getJSONObject("address").getString("city"), checkout.getString("timeslot_day"), checkout.getString("timeslot_id"),
                checkout.getString("payment_method"))
        )
        // 43 SAR of items, 15 of delivery and 5 for cash on delivery.
        assertEquals(63.0, checkout.getDouble("grand_total"), 0.001)
        assertEquals(emptyMap<String, Int>(), server.carts[server.customerCarts[101]]!!.toMap())
        // The success page shows the order's number.
        val success = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil(3_000) { findText(success, order.incrementId) != null }
        assertEquals(order.incrementId, success.findViewById<TextView>(R.id.orderNumberValue)!!.text.toString())
    }

    @Test
    fun refusesAnUnknownCouponThenAppliesAndRemovesOne(): Unit = withLegacyBackend { server ->
        val home = toPayment(server)
        val payment = DataBindingUtil.getBinding<FragmentPaymentBinding>(
            shownFragment(home, R.id.nav_host_fragment).childFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        )!!
        idleUntil(5_000) { payment.dawaaCouponApplyBtn.isShown }
        // An unknown code: the backend refuses it, and the screen says why.
        payment.dawaaCouponEt.setText("SAVE-99")
        ShadowToast.reset()
        payment.dawaaCouponApplyBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The coupon code \"SAVE-99\" is not valid. Verify the code and try again.", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.checkouts["101001"]!!.optString("coupon_code"))

        // DAWAA10 takes 10 % off the 43 SAR of items: 4.30.
        payment.dawaaCouponEt.setText("DAWAA10")
        ShadowToast.reset()
        payment.dawaaCouponApplyBtn.performClick()
        idleUntil { payment.dawaaCouponRemoveBtn.isShown }
        assertEquals("DAWAA10", server.checkouts["101001"]!!.optString("coupon_code"))
        assertEquals(home.getString(R.string.sucess_coupon_apply), ShadowToast.getTextOfLatestToast())
        assertEquals("DAWAA10", payment.dawaaCouponEt.text.toString())
        assertEquals(false, payment.dawaaCouponApplyBtn.isShown)

        payment.dawaaCouponRemoveBtn.performClick()
        idleUntil { payment.dawaaCouponApplyBtn.isShown }
        assertEquals("", server.checkouts["101001"]!!.optString("coupon_code"))
        assertEquals(home.getString(R.string.sucess_coupon_remove), ShadowToast.getTextOfLatestToast())
    }
}
