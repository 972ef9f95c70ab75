/*
 * Flips the shared confirm-password visibility flag on every call; anything reading that state
 * sees the new value.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState

class ConfirmPasswordToggleAction(
    private val confirmPasswordVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value
    }
}
