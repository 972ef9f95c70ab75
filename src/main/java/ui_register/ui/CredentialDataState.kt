/*
 * Supplies a fresh Compose text state that starts as an empty string on each invoke.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CredentialDataState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
