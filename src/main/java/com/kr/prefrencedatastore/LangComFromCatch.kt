package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 KEY_LANG_COM_FROM 값을 가져오는 과정에서 발생하는 예외를 처리하는 함수
 *
 * 예외 대신 빈 Preferences 객체를 Flow에 emit
 *
 * @param e 저장된 KEY_LANG_COM_FROM 값을 가져오는 과정에서 발생한 예외 객체
 * @return 없음 (빈 Preferences 객체를 emit)
 *
 */
internal suspend fun FlowCollector<Preferences>.catchLangComFrom(e: Throwable) {
    // e is ignored, and an empty Preferences has no keys, so LangComFromFlowCollector would emit
    // an empty string.
    emit(emptyPreferences())
}
