/*
 * Callback that writes each phone string it receives, unvalidated, into the view model's
 * clickandCollectPhone state.
 */
package com.kr.ui_prescription.easyorder

internal class ClickAndCollectPhoneHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.clickandCollectPhone.value = it
    }
}
