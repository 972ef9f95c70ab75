/*
 * Forwards each emitted string to the wrapped collector only when it has at least one character.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector (private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length > 0) {
            collector.emit(value)
        }
    }
}
