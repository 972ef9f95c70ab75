/*
 * Answers any Throwable by emitting one empty Preferences value and ignoring the error, so
 * downstream readers see default values.
 */
package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

private class TwitterRedirectUrlErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        collector.emit(emptyPreferences())
    }

}
