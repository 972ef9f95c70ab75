/*
 * Passes each non-empty string on to downstream and drops empty ones; whitespace-only strings
 * still pass.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow6Collector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
