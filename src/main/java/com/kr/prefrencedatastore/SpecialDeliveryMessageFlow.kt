/*
 * Maps each preferences snapshot to the special delivery message, falling back to an empty string
 * when the key is absent.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun PreferencesDataStore.specialDeliveryMessageFlow(flow: Flow<Preferences>): Flow<String> {
    return flow.map { preferences ->
        preferences[KEY_SPECIAL_DELIVERY_MESSAGE] ?: ""
    }
}
