/*
 * Callback that stores each given string as the view model's selected time.
 */
package com.kr.ui_prescription.health

class SetSelectedTime(
    private val viewModel: HealthViewModel

) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.selectedTime.value = it
    }
}
