/*
 * Copies each Boolean the flow emits into the given MutableState, so Compose readers of that state
 * recompose.
 */
package ui_register.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to track connectivity status
 */
private class SocialMediaWithGuestViewConnectedCollector<T>(
    private val isConnectedDelegate: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The last emitted value wins, and no history is kept.
        isConnectedDelegate.value = value
    }
}
