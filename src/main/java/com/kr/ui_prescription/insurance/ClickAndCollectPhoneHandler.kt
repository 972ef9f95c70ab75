/*
 * Logs each received string at verbose level, then stores it as the view model's
 * clickandCollectPhone value.
 */
package com.kr.ui_prescription.insurance

import android.util.Log

class ClickAndCollectPhoneHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        Log.v("buttonResponseField 1111 out", "$it")
        viewModel.clickandCollectPhone.value = it
    }
}
