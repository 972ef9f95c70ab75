/*
 * Each collect call routes the wrapped flow's values through a fresh filtering collector before
 * the caller sees them.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * SharedUserManagerSpecialFilter15
 *
 * 流数据过滤器15，仅传递非空字符串
 */
class SharedUserManagerSpecialFilter15(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SharedUserManagerSpecialFilter15Collector(collector))
    }
}
