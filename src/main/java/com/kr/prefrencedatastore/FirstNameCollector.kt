package com.kr.prefrencedatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The core reference for calling data about FIRST_NAME
 * */
class FirstNameCollector(
    private val collector: FlowCollector<String>,
    private val store: PreferencesDataStore
) : FlowCollector<Preferences> {

    /**
     * An absent key gives "", the same as a stored empty string; every snapshot re-emits, even
     * unchanged.
     */
    override suspend fun emit(value: Preferences) {
        /*
         * Read values from Datastore
         * preferences의 Key가 구성 되어있는 preferences에서 Key에 해당되는 값을 가져옴
         * */
        collector.emit(value[store.FIRST_NAME] ?: "")
    }

}
