/*
 * Puts 1 into the shared currentStep state, and anything reading that state then sees step 1.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CurrentStepResetAction(
    private val currentStep: MutableState<Int>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        currentStep.value = 1
    }
}
