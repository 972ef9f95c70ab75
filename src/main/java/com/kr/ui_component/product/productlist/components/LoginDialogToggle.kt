/*
 * Writes whatever Boolean the caller passes into the login dialog's shown state, for both opening
 * and closing.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState

internal class LoginDialogToggle(
    private val isLoginDilogShow: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        isLoginDilogShow.value = value
    }
}
