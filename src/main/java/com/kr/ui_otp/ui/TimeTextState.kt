package com.kr.ui_otp.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call returns a new MutableState holding empty text.
 */
private val timeTextState: () -> MutableState<String> = { mutableStateOf("") }
