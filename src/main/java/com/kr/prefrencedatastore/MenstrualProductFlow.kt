/*
 * Exposes the product string as a Flow: every collect runs the source and sends each snapshot
 * through a new MenstrualProductCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenstrualProductFlow(
    private val source: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Suspends until the source completes.
        source.collect(
            MenstrualProductCollector(
                collector,
                store
            )
        )
    }
}
