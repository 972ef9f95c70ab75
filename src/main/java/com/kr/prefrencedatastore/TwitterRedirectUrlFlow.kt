/*
 * Presents the redirect URL as a Flow of String by running the source preferences flow through a
 * TwitterRedirectUrlCollector.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TwitterRedirectUrlFlow(
    private val flow: Flow<Preferences>,
    private val store: PreferencesDataStore
) : Flow<String> {
    /**
     * Each collect call collects the source anew.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return flow.collect(TwitterRedirectUrlCollector(collector, store))
    }

}
