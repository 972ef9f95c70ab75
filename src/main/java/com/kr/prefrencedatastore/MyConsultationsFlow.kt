/*
 * Adapts a preferences stream into a string stream, emitting one stored consultation value per
 * preferences snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyConsultationsFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects the source flow with a new collector wrapping the caller's.
        flow.collect(MyConsultationsFlowCollector(collector, store))
    }
}
