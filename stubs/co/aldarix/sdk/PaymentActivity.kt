// Stand-in for the pay-later SDK's checkout screen (co.aldarix.sdk, renamed, not in the tree): answers at once with TamaraPayment.result.
package co.aldarix.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra(TamaraPayment.EXTRA_STATUS, TamaraPayment.result))
        finish()
    }
}
