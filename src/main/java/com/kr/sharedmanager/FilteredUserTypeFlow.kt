/*
 * Wraps a string flow so each collection routes values through FilteringCollector, dropping empty
 * strings.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredUserTypeFlow(
    private val source: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilteringCollector(collector))
    }
}
