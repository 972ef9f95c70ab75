/*
 * Every invocation produces its own Compose MutableState of String, beginning as an empty string.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SignupLastNameState : Function0<MutableState<String>> {
  override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
