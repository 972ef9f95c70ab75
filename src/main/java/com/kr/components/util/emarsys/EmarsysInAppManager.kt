/*
 * Keeps the latest in-app event string in a process-wide StateFlow that starts empty.
 */
package com.kr.components.util.emarsys

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object EmarsysInAppManager {
    private val _inAppEvent = MutableStateFlow("")
    val inAppEvent: StateFlow<String> = _inAppEvent

    /**
     * Setting the same string twice emits once, since StateFlow skips equal values.
     */
    fun setEvent(event: String) {
        _inAppEvent.value = event
    }
}
