package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 타마라 주문 ID를  Flow로 받아오는 Flow
 *
 * @param upstream 원본 DataStore preferences flow.
 * @param store DataStore에 대한 인스턴스 (TamaraOrderIdFlowCollector에 전달).
 *
 */
class TamaraOrderIdFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) :
    Flow<String> {
    /**
     * Each call collects upstream anew, and every Preferences it emits goes through a new
     * TamaraOrderIdFlowCollector that wraps this collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TamaraOrderIdCollector(collector, store))
    }
}
