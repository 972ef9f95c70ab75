/*
 * Callback that stores each given string as the view model's selected shipping method.
 */
package com.kr.ui_prescription.health

class SetShippingMethod(
    private val viewModel: HealthViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.selectedShippingMethod.value = it
    }
}
