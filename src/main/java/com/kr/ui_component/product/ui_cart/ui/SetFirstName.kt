/*
 * A suspendable callback that writes each received string into the firstName state, replacing its
 * previous value.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class SetFirstName(private val firstName: MutableState<String>) :
    suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        firstName.value = value

    }
}
