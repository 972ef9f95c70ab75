/*
 * Each invocation builds a new Compose MutableState of Boolean initialised to false, never a
 * shared one.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsErrorSignupPhoneState : Function0<MutableState<Boolean>> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
