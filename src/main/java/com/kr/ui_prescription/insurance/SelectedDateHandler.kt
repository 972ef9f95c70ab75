/*
 * Stores each received string as the view model's selectedDate value.
 */
package com.kr.ui_prescription.insurance

class SelectedDateHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedDate.value = it
    }
}
