/*
 * Each call returns a new boolean state starting false, never a shared one.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val IsErrorGenderState: () -> MutableState<Boolean> = { mutableStateOf(false) }
