/*
 * Flow collector that copies each emitted Boolean into the given MutableState, so Compose readers
 * of it recompose.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ConnectedCollector (private val isConnected: MutableState<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        isConnected.value = value
    }

}
