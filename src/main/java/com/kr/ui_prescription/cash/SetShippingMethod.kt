/*
 * Stores the chosen shipping method string as-is in the view model's selected shipping-method
 * state.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetShippingMethod(private val viewModel: PrescriptionViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedShippingMethod.value = it
    }

}
