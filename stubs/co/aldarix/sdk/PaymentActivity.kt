// Stand-in for the pay-later SDK's screen (co.aldarix.sdk, renamed, not in the tree): answers the checkout at once with TamaraPayment.result, and a product widget request with the widget computed from its price and language.
package co.aldarix.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val answer = if (intent.hasExtra(TamaraPayment.EXTRA_PRICE)) TamaraPayment.widgetAnswer(intent)
        else Intent().putExtra(TamaraPayment.EXTRA_STATUS, TamaraPayment.result)
        setResult(RESULT_OK, answer)
        finish()
    }
}
