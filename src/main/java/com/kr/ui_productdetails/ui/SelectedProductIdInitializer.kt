package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Lambda to initialize selected product ID state
 */
private object SelectedProductIdInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        // Each call returns a new state, starting as an empty string.
        return mutableStateOf("")
    }
}
