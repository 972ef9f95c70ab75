package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState

class StopSetter (private val  stop: MutableState<Boolean> ): (Boolean)-> Unit {
    override fun invoke(p1: Boolean) {
        // True hides the DisconnectUI in DisconnectOverlay, and false shows it.
        stop.value = p1
    }

}
