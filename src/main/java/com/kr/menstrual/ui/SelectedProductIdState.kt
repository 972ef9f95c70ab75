/*
 * Each invocation creates a separate, unshared Compose state holding a String.
 */
package com.kr.menstrual.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedProductIdState : Function0<MutableState<String>> {
    override fun invoke() = mutableStateOf("")
}
