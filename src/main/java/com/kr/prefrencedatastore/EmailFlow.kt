/*
 * Exposes the email as a Flow<String>. Each collect call collects the upstream Preferences flow
 * again, through a new EmailCollector that yields one string per snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EmailFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EmailCollector(collector,store))
    }
}
