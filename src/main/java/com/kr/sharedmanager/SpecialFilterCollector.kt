/*
 * Wraps a downstream string collector so that empty strings are dropped and every other value
 * passes on unchanged.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {

    // Passes on only non-empty strings
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
