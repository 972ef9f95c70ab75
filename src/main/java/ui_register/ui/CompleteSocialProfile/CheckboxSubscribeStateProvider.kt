/*
 * Each invocation builds a new MutableState<Boolean> starting at false; separate calls yield
 * independent states.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CheckboxSubscribeStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
