/*
 * Inverts the shared password visibility flag each time it is called.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState

class PasswordToggleAction(
    private val passwordVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}
