package com.kr.sharedmanager

import com.kr.prefrencedatastore.PreferencesDataStore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes the isUserDataSaved callback when the emitted type is USER.
 */
class UserInfoSavedFlowCollector(
    private val isUserDataSaved: () -> Unit
) : FlowCollector<String> {

    /**
     * Only an exact, case-sensitive match of the USER constant's name triggers the callback;
     * others are ignored.
     */
    override suspend fun emit(value: String) {
        if (value == PreferencesDataStore.Types.USER.name) {
            isUserDataSaved()
        }
    }
}
