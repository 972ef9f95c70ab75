// Stand-in for the pay-later SDK's TamaraPayment (co.aldarix.sdk, renamed, not in the tree): takes no payment; the checkout answers at once, unpaid (cancelled) unless a test sets another answer; the product widget answers through the same screen (request code 23320), computed from the price and language it is given.
package co.aldarix.sdk

import android.app.Activity
import android.content.Intent
import java.util.Locale

object TamaraPayment {
    internal const val EXTRA_STATUS = "co.aldarix.sdk.STATUS"
    internal const val EXTRA_MESSAGE = "co.aldarix.sdk.MESSAGE"
    internal const val EXTRA_URL = "co.aldarix.sdk.URL"
    internal const val EXTRA_SCRIPT = "co.aldarix.sdk.SCRIPT"
    internal const val EXTRA_PRICE = "co.aldarix.sdk.PRICE"
    internal const val EXTRA_LANGUAGE = "co.aldarix.sdk.LANGUAGE"
    internal const val EXTRA_COUNTRY = "co.aldarix.sdk.COUNTRY"

    /** The status the next checkouts answer: 100 cancelled (nothing is paid), 101 success, 102 failure. Only tests change it. */
    var result = 100

    /** The prices the widget offers instalments for; outside them it answers 101 with a message. */
    private const val MIN_PRICE = 1.0
    private const val MAX_PRICE = 5000.0
    private const val INSTALMENTS = 4

    /** Opens the checkout; its answer comes back to [activity] under request code 23314. */
    fun startPayment(activity: Activity, checkoutUrl: String, successUrl: String, failureUrl: String, cancelUrl: String) {
        activity.startActivityForResult(Intent(activity, PaymentActivity::class.java).putExtra(EXTRA_URL, checkoutUrl), 23314)
    }

    /** Asks for the product widget; its answer comes back to [activity] under request code 23320. */
    fun renderWidgetProduct(activity: Activity, language: String?, countryCode: String?, publishKey: String?, price: Double) {
        activity.startActivityForResult(
            Intent(activity, PaymentActivity::class.java).putExtra(EXTRA_PRICE, price)
                .putExtra(EXTRA_LANGUAGE, language ?: "en").putExtra(EXTRA_COUNTRY, countryCode ?: "SA"),
            23320
        )
    }

    /** The widget's answer: status 100 with its page and script (the price in instalments), or 101 with a message. */
    internal fun widgetAnswer(request: Intent): Intent {
        val price = request.getDoubleExtra(EXTRA_PRICE, 0.0)
        val arabic = request.getStringExtra(EXTRA_LANGUAGE).orEmpty().startsWith("ar")
        val country = request.getStringExtra(EXTRA_COUNTRY) ?: "SA"
        if (price < MIN_PRICE || price > MAX_PRICE) {
            val message = if (arabic) "السعر خارج حدود الدفع لاحقا" else "This price can't be split into payments"
            return Intent().putExtra(EXTRA_STATUS, 101).putExtra(EXTRA_MESSAGE, message)
        }
        val part = String.format(Locale.US, "%.2f", price / INSTALMENTS)
        val text = if (arabic) "قسّمها على $INSTALMENTS دفعات بقيمة $part ريال" else "Split into $INSTALMENTS payments of SAR $part"
        val lang = if (arabic) "ar" else "en"
        val url = "https://widget.paylater.example/product?lang=$lang&country=$country&price=${String.format(Locale.US, "%.2f", price)}"
        val script = "<html lang=\"$lang\"><body><div class=\"paylater-widget\">$text</div></body></html>"
        return Intent().putExtra(EXTRA_STATUS, 100).putExtra(EXTRA_URL, url).putExtra(EXTRA_SCRIPT, script)
    }
}
