package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferencesDataStore {
    /**
     * An unset key and a failed read both yield ""; callers cannot tell them apart.
     */
    val cartCode: Flow<String> = dataStore.data
        .catch {
            // Any read failure becomes empty preferences, so the flow emits "" rather than ending
            // in an error.
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_CODE] ?: ""
        }

    val cartGuid: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_GUID] ?: ""
        }

    val cartSuggestionsComponentID: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_SUGGE_ID] ?: ""
        }

    val clientID: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[KEY_CLIENT_ID] ?: ""
        }
}
