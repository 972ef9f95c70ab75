/*
 * Calling this object gives a new String Compose state, empty at first and not shared.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SignupMyBirthDateState : Function0<MutableState<String>> {
  override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
