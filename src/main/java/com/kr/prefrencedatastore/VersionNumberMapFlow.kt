/*
 * Exposes a Preferences flow as a String flow of version number values through
 * VersionNumberMapCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionNumberMapFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector anew and re-collects the source flow.
        return flow.collect(VersionNumberMapCollector(collector, store))
    }
}
