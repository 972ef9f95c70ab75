/*
 * Each call yields a new, independent Boolean Compose state, initially false.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val DeleteProfileClickedState: () -> MutableState<Boolean> = { mutableStateOf(false) }
