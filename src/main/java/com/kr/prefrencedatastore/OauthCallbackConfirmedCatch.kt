package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading the store fails.
internal suspend fun oauthCallbackConfirmedCatch(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    // Downstream then sees every key absent rather than receiving the error.
    collector.emit(emptyPreferences())
}
