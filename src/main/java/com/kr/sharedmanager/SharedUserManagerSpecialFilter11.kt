/*
 * Each collect call routes the wrapped flow's values through a fresh filtering collector before
 * the caller sees them.
 */
package com.kr.sharedmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * SharedUserManagerSpecialFilter11
 *
 * 流数据过滤器11，仅传递非空字符串
 */
class SharedUserManagerSpecialFilter11(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SharedUserManagerSpecialFilter11Collector(collector))
    }
}
