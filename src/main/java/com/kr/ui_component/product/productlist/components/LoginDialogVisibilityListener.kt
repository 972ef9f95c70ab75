/*
 * Visibility listener that copies each reported Boolean straight into the login dialog's shown
 * state.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState

internal class LoginDialogVisibilityListener(
    private val isLoginDilogShow: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        isLoginDilogShow.value = value
    }
}
