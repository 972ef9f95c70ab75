/*
 * Callback that stores the given Boolean into the stop state that DisconnectOverlay reads.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState

class StopSetter (private val  stop: MutableState<Boolean> ): (Boolean)-> Unit {
    override fun invoke(value: Boolean) {
        stop.value = value
    }

}
