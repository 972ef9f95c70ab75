/*
 * Calling this object yields a fresh Boolean Compose state, false at start, separate for every
 * call.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NavigateToHomeState : Function0<MutableState<Boolean>> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
