/*
 * Handles any exception by emitting one empty Preferences, so readers of the expire time get their
 * default instead of an error.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedFlowBuilder")
internal suspend fun FlowCollector<Preferences>.expireTimeCatch(
    exception: Throwable
) {
    emit(emptyPreferences())
}
