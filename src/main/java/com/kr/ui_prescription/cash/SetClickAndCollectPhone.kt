/*
 * Stores the entered phone string in the view model; both branches store the input unchanged,
 * including an empty string.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetClickAndCollectPhone(private val viewModel: PrescriptionViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        if (it.length == 0) {
            viewModel.clickandCollectPhone.value = ""
        } else {

            viewModel.clickandCollectPhone.value = it
        }
    }

}
