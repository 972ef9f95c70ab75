/*
 * Invoking this object creates an independent observable String state whose initial value is
 * empty.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SignupFirstNameState : Function0<MutableState<String>> {
  override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
