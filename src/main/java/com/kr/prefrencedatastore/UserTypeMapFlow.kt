/*
 * Exposes a Preferences flow as a String flow, passing each value through a UserTypeCollector
 * built with the same store.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTypeMapFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector anew and re-collects the source flow.
        return flow.collect(UserTypeCollector(collector, store))
    }
}
