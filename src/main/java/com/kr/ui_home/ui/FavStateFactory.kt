/*
 * Returns a factory lambda whose every call yields a new MutableState set to false.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun favStateFactory(): () -> MutableState<Boolean> = { mutableStateOf(false) }
