/*
 * Returns a factory lambda whose every call yields a new MutableState holding an empty string.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun selectedProductIdStateFactory(): () -> MutableState<String> = { mutableStateOf("") }
