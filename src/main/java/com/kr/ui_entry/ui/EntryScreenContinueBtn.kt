/*
 * Supplies a lambda that yields Compose boolean state starting false.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val EntryScreenContinueBtn: () -> MutableState<Boolean> = { mutableStateOf(false) }
