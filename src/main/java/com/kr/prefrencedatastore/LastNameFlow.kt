package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 성(LAST_NAME)을 String 형태로 제공하는 Flow
 *
 * @param upstream 원본 DataStore Preferences Flow
 * @param store DataStore에 대한 인스턴스 (LastNameFlowCollector에 전달)
 */

class LastNameFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A fresh LastNameFlowCollector is used per collection, and every upstream snapshot
        // produces one emission even if LAST_NAME is unchanged.
        upstream.collect(LastNameFlowCollector(collector, store))
    }
}
