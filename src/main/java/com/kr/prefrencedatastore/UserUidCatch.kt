package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// On a read error, emit empty preferences instead of failing.
suspend fun FlowCollector<Preferences>.userUidCatch(e: Throwable) {
    // The error e is dropped, and collection goes on with one value holding no keys.
    emit(emptyPreferences())
}
