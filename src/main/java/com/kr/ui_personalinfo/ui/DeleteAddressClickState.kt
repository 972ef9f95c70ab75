package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// State to keep track of delete address button clicks
private val DeleteAddressClickState: () -> MutableState<Boolean> = { mutableStateOf(false) }
