package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Preferences에서 저장된 IS_CURA 값을 가져오는 데 특화된 FlowCollector.
 *
 * @param collector 타겟 FlowCollector.
 * @param store DataStore에 대한 인스턴스.
 *
 */
class IsCuraFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key, as in an empty Preferences, yields an empty string, so downstream never
        // sees null.
        val res = value[store.IS_CURA] ?: ""
        collector.emit(res)
    }

}
