/*
 * Every call returns its own MutableState<String> initialised to "", so two callers never share
 * state.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CompleteSocialEmailStateProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
