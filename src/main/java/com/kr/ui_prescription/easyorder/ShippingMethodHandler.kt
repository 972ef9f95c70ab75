/*
 * Callback storing each received shipping method string in the view model's selectedShippingMethod
 * state.
 */
package com.kr.ui_prescription.easyorder

internal class ShippingMethodHandler(
    private val viewModel: EasyOrderViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedShippingMethod.value = it
    }
}
