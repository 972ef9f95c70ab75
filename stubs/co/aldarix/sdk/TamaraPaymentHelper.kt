// Stand-in for the pay-later SDK's TamaraPaymentHelper (co.aldarix.sdk, renamed, not in the tree): reads a checkout's answer.
package co.aldarix.sdk

import android.content.Intent

object TamaraPaymentHelper {
    fun getData(data: Intent): PaymentResult? =
        if (data.hasExtra(TamaraPayment.EXTRA_STATUS)) PaymentResult(data.getIntExtra(TamaraPayment.EXTRA_STATUS, 0)) else null
}
