/*
 * Stores each received string as the view model's selectedShippingMethod value.
 */
package com.kr.ui_prescription.insurance

class ShippingMethodHandler(private val viewModel: InsuranceViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedShippingMethod.value = it
    }
}
