/*
 * Stores the chosen time string as-is in the view model's selected-time state.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetSelectedTime(private val viewModel: PrescriptionViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedTime.value = it
    }

}
