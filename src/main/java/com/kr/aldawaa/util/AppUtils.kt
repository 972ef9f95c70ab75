package com.kr.aldawaa.util

import androidx.fragment.app.Fragment
import com.google.zxing.integration.android.IntentIntegrator

/**
 * Screen helpers shared by the older app's fragments.
 */
object AppUtils {

    /**
     * Opens the barcode scanner for any format with camera 0, without a beep or a saved image; the
     * result arrives in the fragment's onActivityResult.
     */
    fun getBarCode(fragment: Fragment) {
        val integrator = IntentIntegrator.forSupportFragment(fragment)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setBeepEnabled(false)
        integrator.setCameraId(0)
        integrator.setPrompt("SCAN")
        integrator.setBarcodeImageEnabled(false)
        integrator.initiateScan()
    }
}
