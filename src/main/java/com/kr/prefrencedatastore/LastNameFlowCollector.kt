package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * 성을 가져오는데 특화된 FlowCollector.
 *
 * @param collector 타겟 FlowCollector.
 * @param store DataStore에 대한 인스턴스.
 *
 */
class LastNameFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent LAST_NAME yields an empty string, so downstream cannot tell an unset value
        // from a stored empty one.
        val res = value[store.LAST_NAME] ?: ""
        collector.emit(res)
    }
}
