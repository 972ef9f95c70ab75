package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that passes on only the non-empty strings of the upstream flow.
class SharedUserManagerSpecialFilter9(
    private val upstream: Flow<String>
) : Flow<String> {
    /**
     * Each collect starts a new collection of upstream and drops its empty strings.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SharedUserManagerSpecialFilter9Collector(collector))
    }
}
