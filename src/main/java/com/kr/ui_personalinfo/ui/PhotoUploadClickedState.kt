package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// State to keep track of photo upload button clicks
private val PhotoUploadClickedState: () -> MutableState<Boolean> = { mutableStateOf(false) }
