/*
 * Each call returns a new, independent String state holding an empty string.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object StartScreenTitleState : () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf("")
}
