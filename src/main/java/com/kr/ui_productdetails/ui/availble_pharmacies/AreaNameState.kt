/*
 * Supplies a fresh Compose mutable string state, starting empty, each time the object is invoked.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AreaNameState : () -> MutableState<String> {
    override operator fun invoke(): MutableState<String> = mutableStateOf("")
}
