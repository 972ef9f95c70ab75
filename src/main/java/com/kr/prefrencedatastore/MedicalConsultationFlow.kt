/*
 * Turns a preferences stream into a string stream: each collect call collects the source through a
 * MedicalConsultationFlowCollector that wraps the downstream collector and the store.
 */
package com.kr.prefrencedatastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MedicalConsultationFlow(
    private val source: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            MedicalConsultationFlowCollector(
                collector,
                store
            )
        )
    }
}
