/*
 * Exposes the mobile-number-updated flag as a Flow: every collect runs the source and sends each
 * snapshot through a new MobileNumberUpdatedCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MobileNumberUpdatedFlow(
    private val source: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until the source completes.
        source.collect(
            MobileNumberUpdatedCollector(
                collector,
                store
            )
        )
    }
}
