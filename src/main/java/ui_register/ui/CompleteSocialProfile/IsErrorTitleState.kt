/*
 * Each call creates a fresh boolean state set to false, not a shared instance.
 */
package ui_register.ui.CompleteSocialProfile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val IsErrorTitleState: () -> MutableState<Boolean> = { mutableStateOf(false) }
