/*
 * Saves the chosen time slot string in selectedTimeSlots, overwriting any earlier choice.
 */
package com.kr.ui_checkout.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TimeSlotSelectedAction(
    private val checkoutViewModel: CheckoutViewModel,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        checkoutViewModel.selectedTimeSlots.value = it
    }
}
