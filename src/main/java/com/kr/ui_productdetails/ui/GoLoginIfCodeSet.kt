/*
 * Calls the login callback with the stored product details code, or does nothing while that code
 * is null.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState

class GoLoginIfCodeSet(
    private var productDetailsCode: MutableState<String?>,
    private var goLogin : (String) -> Unit
): () -> Unit {
    override fun invoke() {
        productDetailsCode.value?.let { goLogin(it) }
    }
}
