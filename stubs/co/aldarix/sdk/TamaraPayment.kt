// Stand-in for the pay-later SDK's TamaraPayment (co.aldarix.sdk, renamed, not in the tree): takes no payment; the checkout answers at once, unpaid (cancelled) unless a test sets another answer, and no product widget is rendered.
package co.aldarix.sdk

import android.app.Activity
import android.content.Intent

object TamaraPayment {
    internal const val EXTRA_STATUS = "co.aldarix.sdk.STATUS"
    internal const val EXTRA_MESSAGE = "co.aldarix.sdk.MESSAGE"
    internal const val EXTRA_URL = "co.aldarix.sdk.URL"
    internal const val EXTRA_SCRIPT = "co.aldarix.sdk.SCRIPT"

    /** The status the next checkouts answer: 100 cancelled (nothing is paid), 101 success, 102 failure. Only tests change it. */
    var result = 100

    /** Opens the checkout; its answer comes back to [activity] under request code 23314. */
    fun startPayment(activity: Activity, checkoutUrl: String, successUrl: String, failureUrl: String, cancelUrl: String) {
        activity.startActivityForResult(Intent(activity, PaymentActivity::class.java).putExtra(EXTRA_URL, checkoutUrl), 23314)
    }

    fun renderWidgetProduct(activity: Activity, language: String?, countryCode: String?, publishKey: String?, price: Double) {
    }
}
