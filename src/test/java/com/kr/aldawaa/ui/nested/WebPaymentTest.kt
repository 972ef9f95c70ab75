package com.kr.aldawaa.ui.nested

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.PaymentTestSupport
import com.kr.ui_checkout.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CommerceStandInServer
import standin.cartState
import standin.paymentState

/**
 * A guest pays a pick-up order on the payment provider's web page. The app opens the page the
 * stand-in named in the browser; the test plays the browser: the page is paid and redirects to the
 * app's dawaa:// address, the app comes back, asks the stand-in for the transaction's status and
 * places the order.
 */
@Config(qualifiers = "w400dp-h900dp")
@RunWith(AppTestRunner::class)
class WebPaymentTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aGuestPaysOnTheWebPageAndComesBack() {
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        val support = PaymentTestSupport(composeRule)
        try {
            // Driven through its controller: the browser takes the app to the background and back.
            Robolectric.buildActivity(MainActivity::class.java).setup().let { controller ->
                val activity = controller.get()
                // A browser on the device.
                val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
                shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
                shadowOf(activity.packageManager).addIntentFilterForActivity(
                    browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addCategory(Intent.CATEGORY_DEFAULT) }
                )
                val cart = support.guestToPayment(activity, server, "555000333", "100001" to 2, "100002" to 1)
                support.chooseCardMode(server, cart, 1, "paytabs")
                support.cart.waitForCartReadAfter(server, "PUT /occ/v2/aldawaa/users/anonymous/carts/${cart.guid}/paymentmode")
                support.cart.click(activity.getString(R.string.place_order))

                // The browser opens the stand-in's payment page for this cart's checkout.
                lateinit var page: Intent
                support.cart.waitFor {
                    generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.let { page = it } != null
                }
                val checkoutId = page.data!!.lastPathSegment!!
                assertEquals("${server.baseUrl}pay/$checkoutId", page.dataString)
                assertEquals(cart.guid to 59.0, server.paymentState.cardCheckouts[checkoutId])

                // Paid on the page, which sends the browser to the app's dawaa:// address: the app leaves the background.
                server.paymentState.paidCheckouts.add(checkoutId)
                val back = Intent(Intent.ACTION_VIEW, Uri.parse("dawaa://payment?id=$checkoutId"))
                assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
                // The link reaches the running MainActivity (onNewIntent), as its declared launch mode makes it on a device.
                assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.getActivityInfo(activity.componentName, 0).launchMode)
                controller.pause().stop()
                controller.newIntent(back)
                controller.restart().start().resume()

                support.cart.waitFor { server.cartState.orders.isNotEmpty() }
                val order = server.cartState.orders.single()
                assertEquals("guest|555000333" to "paytabs", order.user to order.paymentMode)
                assertEquals(59.0, order.total, 0.001)
                support.cart.waitForText(activity.getString(R.string.order_addedd_success_title))
            }
        } finally {
            server.stop()
        }
    }
}
