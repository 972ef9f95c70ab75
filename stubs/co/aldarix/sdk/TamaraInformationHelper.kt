// Stand-in for the pay-later SDK's TamaraInformationHelper (co.aldarix.sdk, renamed, not in the tree): reads a product-widget answer (request code 23320).
package co.aldarix.sdk

import android.app.Activity
import android.content.Intent

object TamaraInformationHelper {
    fun shouldHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        requestCode == 23320 && resultCode == Activity.RESULT_OK && data?.hasExtra(TamaraPayment.EXTRA_STATUS) == true

    fun getData(data: Intent?): InformationResult? =
        if (data?.hasExtra(TamaraPayment.EXTRA_STATUS) == true)
            InformationResult(data.getIntExtra(TamaraPayment.EXTRA_STATUS, 0), data.getStringExtra(TamaraPayment.EXTRA_MESSAGE))
        else null

    fun getProduct(data: Intent?): TamaraProduct? =
        if (data?.hasExtra(TamaraPayment.EXTRA_URL) == true)
            TamaraProduct(data.getStringExtra(TamaraPayment.EXTRA_URL), data.getStringExtra(TamaraPayment.EXTRA_SCRIPT))
        else null
}
