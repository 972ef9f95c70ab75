package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 KEY_LANG_COM_FROM 값을 String 형태로 제공하는 Flow
 *
 * @param upstream 원본 DataStore Preferences Flow
 * @param store DataStore 대한 인스턴스 (LangComFromFlowCollector에 전달)
 */
class LangComFromFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection re-collects upstream, and every Preferences snapshot yields one String
        // emission whether or not this key changed.
        upstream.collect(LangComFromFlowCollector(collector, store))
    }
}
