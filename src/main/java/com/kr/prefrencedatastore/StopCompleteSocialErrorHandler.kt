/*
 * Turns a failure into one empty Preferences emission, so downstream readers fall back to their
 * own default values.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

private class StopCompleteSocialErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // The exception e is not rethrown.
        collector.emit(emptyPreferences())
    }

}
