/*
 * Adapts a Preferences flow into a String flow of birthdates, with one emission for each upstream
 * snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdateFlow(private val upstream: Flow<Preferences>, private val store: PreferencesDataStore) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call gets its own BirthdateCollector.
        upstream.collect(BirthdateCollector(collector, store))
    }
}
