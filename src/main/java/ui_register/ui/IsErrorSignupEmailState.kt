/*
 * Each call to this object creates a separate Compose state holder for a Boolean, starting as
 * false.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsErrorSignupEmailState : Function0<MutableState<Boolean>> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
