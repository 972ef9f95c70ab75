/*
 * Click handler that flips a shared expanded flag only when canExpand is true. Null or false does
 * nothing.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.runtime.MutableState

class ExpandOnClick(
    private val canExpand: Boolean?,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (canExpand == true) expandedState.value = !expandedState.value
    }
}
