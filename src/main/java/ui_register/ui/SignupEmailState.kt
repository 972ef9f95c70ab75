/*
 * Each call returns a new Compose String state that starts empty; callers never share the holder.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SignupEmailState : Function0<MutableState<String>> {
  override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
