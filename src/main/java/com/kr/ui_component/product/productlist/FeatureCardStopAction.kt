package com.kr.ui_component.product.productlist

import androidx.compose.runtime.MutableState

/**
 * Lambda that clears the feature-card loading flag and the stop flag.
 */
internal class FeatureCardStopAction(
    private val isFeatureCardLoading: MutableState<Boolean>,
    private val isStop: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clears both flags in one call; this class never sets either to true.
        isFeatureCardLoading.value = false
        isStop.value = false
    }
}
