/*
 * Maps each preferences snapshot to the specialized consultation value, falling back to an empty
 * string when the key is absent.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun PreferencesDataStore.specializedConsultationFlow(flow: Flow<Preferences>): Flow<String> {
    return flow.map { preferences ->
        preferences[SPECIALIZED_CONSULTATION] ?: ""
    }
}
