/*
 * Forwards each upstream string to the wrapped collector only when its length is above zero, so
 * empty strings are dropped.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.FlowCollector

class SharedUserManagerSpecialFilter9Collector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        value.apply {
            if (length > 0) {
                unsafeFlow.emit(this)
            }
        }
    }
}
