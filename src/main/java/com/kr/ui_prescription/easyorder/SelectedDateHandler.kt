/*
 * Callback storing each received date string, unparsed, in the view model's selectedDate state.
 */
package com.kr.ui_prescription.easyorder

internal class SelectedDateHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedDate.value = it
    }
}
