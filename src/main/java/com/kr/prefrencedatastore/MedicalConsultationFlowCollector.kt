package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 MEDICAL_CONSULTATION 값을 가져오는 데 특화된 Flow Collector.
 *
 * @param collector 타겟 FlowCollector.
 * @param store DataStore에 대한 인스턴스.
 *
 */
class MedicalConsultationFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent MEDICAL_CONSULTATION yields an empty string, so an unset value and a stored
        // empty one look the same downstream.
        val res = value[store.MEDICAL_CONSULTATION] ?: ""
        collector.emit(res)
    }
}
