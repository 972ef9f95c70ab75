/*
 * Callback that stores each given string as the view model's selected date.
 */
package com.kr.ui_prescription.health

class SetSelectedDate(
    private val viewModel: HealthViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.selectedDate.value = it
    }
}
