package com.kr.ui_component.product.productlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Action that turns off the search loading flag after a short delay. */
internal class SearchLoadingAction(
    private val coroutineScope: CoroutineScope,
    private val isSearchLoading: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            // Cleared inside a coroutine after a 2 ms delay, so invoke returns before the flag
            // changes.
            delay(2L)
            isSearchLoading.value = false
        }
    }
}
