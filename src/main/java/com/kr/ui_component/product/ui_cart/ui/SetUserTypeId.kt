/*
 * A suspendable callback that writes each received string into the userTypeId state, replacing its
 * previous value.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class SetUserTypeId(private val userTypeId: MutableState<String>) :
    suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        userTypeId.value = value

    }
}
