/*
 * Forwards a value downstream only when it has at least one character.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.FlowCollector

/**
 * 流数据过滤器11的收集器，仅向下游传递非空字符串
 */
class SharedUserManagerSpecialFilter11Collector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a non-null String, or the cast throws.
        if ((value as String).isNotEmpty()) {
            collector.emit(value)
        }
    }
}
