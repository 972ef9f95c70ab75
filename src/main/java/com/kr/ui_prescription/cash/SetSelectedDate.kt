/*
 * Stores the chosen date string as-is in the view model's selected-date state.
 */
package com.kr.ui_prescription.cash

import com.kr.ui_prescription.PrescriptionViewModel

class SetSelectedDate(private val viewModel: PrescriptionViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedDate.value = it
    }

}
