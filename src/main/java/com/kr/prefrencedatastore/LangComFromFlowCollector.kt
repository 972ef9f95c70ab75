package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 KEY_LANG_COM_FROM 값을 가져오는데 특화된 FlowCollector.
 *
 * @param collector 타겟 FlowCollector.
 * @param store DataStore에 대한 인스턴스
 *
 */

class LangComFromFlowCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing KEY_LANG_COM_FROM, as in an empty Preferences, becomes an empty string, so
            // downstream never sees null.
            val res = value[store.KEY_LANG_COM_FROM] ?: ""
            collector.emit(res)
        }

    }
