/*
 * Answers any exception by emitting a single empty Preferences, letting the flow continue with no
 * stored values rather than ending in error.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedFlowBuilder")
internal suspend fun FlowCollector<Preferences>.emailCatch(
    exception: Throwable
) {
    emit(emptyPreferences())
}
