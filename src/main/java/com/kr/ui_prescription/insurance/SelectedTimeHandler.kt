/*
 * Stores each received string as the view model's selectedTime value.
 */
package com.kr.ui_prescription.insurance

class SelectedTimeHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedTime.value = it
    }
}
