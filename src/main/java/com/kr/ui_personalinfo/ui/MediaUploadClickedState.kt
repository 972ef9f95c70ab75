package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// State to keep track of media upload button clicks
private val MediaUploadClickedState: () -> MutableState<Boolean> = { mutableStateOf(false) }
