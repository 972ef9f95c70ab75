/*
 * A suspendable callback that stores each received string in the email state, so Compose readers
 * update.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class SetEmail(private val email: MutableState<String>) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        email.value = value

    }
}
