/*
 * Cold flow: each collect re-collects upstream through FilterFlow6Collector, so only non-empty
 * strings reach the collector.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow6(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FilterFlow6Collector(collector))
    }
}
