/*
 * Each call builds a separate observable String state that starts empty, so writes stay in that
 * holder.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SignupPhoneNumState : Function0<MutableState<String>> {
  override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
