/*
 * Callback storing each received time string, unparsed, in the view model's selectedTime state.
 */
package com.kr.ui_prescription.easyorder

internal class SelectedTimeHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedTime.value = it
    }
}
