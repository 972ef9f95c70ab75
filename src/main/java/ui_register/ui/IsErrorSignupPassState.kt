/*
 * Invoking this object returns a new observable Boolean state that starts false, so no two calls
 * share one.
 */
package ui_register.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsErrorSignupPassState : Function0<MutableState<Boolean>> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
