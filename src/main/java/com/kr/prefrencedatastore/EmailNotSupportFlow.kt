/*
 * Turns a Preferences flow into a Boolean flow. Every collect call collects upstream afresh and
 * wraps the downstream collector in an EmailNotSupportCollector, giving one flag per snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EmailNotSupportFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EmailNotSupportCollector(collector,store))
    }
}
