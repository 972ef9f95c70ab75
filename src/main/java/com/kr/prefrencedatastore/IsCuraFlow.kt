package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 IS_CURA 값을 String 형태로 제공하는 Flow
 *
 * @param upstream 원본 DataStore Preferences Flow
 * @param store DataStore에 대한 인스턴스 (IsCuraFlowCollector에 전달)
 */
class IsCuraFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection re-collects upstream with a fresh IsCuraFlowCollector, so every
        // Preferences snapshot becomes one String emission.
        upstream.collect(IsCuraFlowCollector(collector, store))
    }
}
