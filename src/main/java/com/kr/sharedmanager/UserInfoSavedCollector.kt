package com.kr.sharedmanager

import com.kr.prefrencedatastore.PreferencesDataStore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes the isUserDataSaved callback when the emitted type is USER.
 */
class UserInfoSavedCollector(
    private val isUserDataSaved: () -> Unit
) : FlowCollector<String> {

    /**
     * Compares against the USER constant's name exactly and case-sensitively; every other emitted
     * value is ignored.
     */
    override suspend fun emit(value: String) {
        if (value == PreferencesDataStore.Types.USER.name) {
            isUserDataSaved()
        }
    }
}
