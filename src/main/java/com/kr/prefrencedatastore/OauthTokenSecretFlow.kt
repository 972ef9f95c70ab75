/*
 * Maps a preferences stream into a string stream carrying the stored token secret, one value per
 * snapshot.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OauthTokenSecretFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collect call hands the source flow a new collector wrapping the caller's.
        flow.collect(OauthTokenSecretFlowCollector(collector, store))
    }
}
