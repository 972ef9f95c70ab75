/*
 * Gives a factory lambda whose every call creates a separate MutableState starting at true.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun firstLoadStateFactory(): () -> MutableState<Boolean> = { mutableStateOf(true) }
