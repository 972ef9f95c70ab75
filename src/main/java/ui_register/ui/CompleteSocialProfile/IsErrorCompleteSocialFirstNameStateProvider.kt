/*
 * Produces a fresh MutableState<Boolean> initialised to false per call; separate calls never share
 * state.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsErrorCompleteSocialFirstNameStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
