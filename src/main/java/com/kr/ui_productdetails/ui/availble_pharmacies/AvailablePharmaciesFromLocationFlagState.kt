/*
 * Supplies a fresh Compose mutable boolean state, starting true, each time the object is invoked
 * as a function.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AvailablePharmaciesFromLocationFlagState : () -> MutableState<Boolean> {
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
