package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An unset flag emits false, so absence means "not stopped".
 */
internal fun PreferencesDataStore.stopCompleteSocialFlow(flow: Flow<Preferences>): Flow<Boolean> {
    return flow.map { preferences ->
        preferences[STOP_COMPLETE_SOCIAL] ?: false
    }
}
