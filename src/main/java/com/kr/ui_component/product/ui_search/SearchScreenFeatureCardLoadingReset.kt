/*
 * Clears the feature-card loading flag by setting the shared Compose state to false, so readers of
 * that state recompose.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.runtime.MutableState

internal class SearchScreenFeatureCardLoadingReset(
    private val isFeatureCardLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isFeatureCardLoading.value = false
    }
}
