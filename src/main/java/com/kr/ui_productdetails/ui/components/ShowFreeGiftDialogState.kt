/*
 * Each call returns a new Boolean state that starts as false.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

val showFreeGiftDialogState: () -> MutableState<Boolean> =  {
    mutableStateOf(false)
}
