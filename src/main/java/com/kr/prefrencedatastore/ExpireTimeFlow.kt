/*
 * Presents the expire time as a Flow<Any>. Each collect call collects the upstream Preferences
 * flow through a new ExpireTimeCollector, one value per snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ExpireTimeFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ExpireTimeCollector(collector,store))
    }
}
