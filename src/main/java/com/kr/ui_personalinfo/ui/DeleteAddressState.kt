/*
 * Each invocation creates a fresh Boolean Compose state starting false.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val DeleteAddressState: () -> MutableState<Boolean> = { mutableStateOf(false) }
