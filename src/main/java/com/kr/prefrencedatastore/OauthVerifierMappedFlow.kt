/*
 * Adapts a preferences flow into a string flow of verifier values, emitting one string per
 * upstream snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OauthVerifierMappedFlow(
    private val source: Flow<Preferences>,
    private val store: PreferencesDataStore,
) :
    Flow<String> {
    /**
     * Each collect call starts a new collection of source and wraps the caller's collector, so
     * every snapshot passes through the mapper.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            OauthVerifierMapCollector(
                collector = collector,
                store = store
            )
        )
    }
}
