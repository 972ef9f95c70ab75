package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Whether the password field shows an error
private val PasswordErrorState: () -> MutableState<Boolean> = { mutableStateOf(false) }
