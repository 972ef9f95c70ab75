/*
 * Re-emits upstream strings through SpecialFilterCollector, so its collectors never receive empty
 * strings.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SpecialFilterCollector(collector))
    }
}
