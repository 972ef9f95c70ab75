/*
 * Callback that stores each given string as the view model's clickandCollectPhone value.
 */
package com.kr.ui_prescription.health

class SetClickAndCollectPhone(
    private val viewModel: HealthViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.clickandCollectPhone.value = it
    }
}
