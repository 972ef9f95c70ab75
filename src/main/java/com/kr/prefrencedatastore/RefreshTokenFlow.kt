/*
 * Maps each preferences snapshot to the stored refresh token, falling back to an empty string when
 * the key is absent.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun PreferencesDataStore.refreshTokenFlow(flow: Flow<Preferences>): Flow<String> {
    return flow.map { preferences ->
        preferences[KEY_REFRESH_TOKEN] ?: ""
    }
}
