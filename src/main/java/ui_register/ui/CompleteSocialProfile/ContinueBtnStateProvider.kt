/*
 * Builds a fresh MutableState<Boolean> set to false per call; the object itself keeps no state.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ContinueBtnStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
