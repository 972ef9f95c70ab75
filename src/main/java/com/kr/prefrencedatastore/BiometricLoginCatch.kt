package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences whenever reading fails.
internal suspend fun FlowCollector<Preferences>.biometricLoginCatch(catchOnEmptyTaskRobotExcetipn: Throwable) {
    // Any error becomes one empty snapshot, so collectors receive a value instead of the
    // exception.
    emit(emptyPreferences())
}
