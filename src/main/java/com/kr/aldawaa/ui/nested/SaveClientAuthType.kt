/*
 * Given an activity, returns a no-argument callback that launches a coroutine on its scope saving
 * CLIENT as the auth type.
 */
package com.kr.aldawaa.ui.nested

import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.launch

val saveClientAuthType: (MainActivity) -> () -> Unit = { activity:MainActivity -> {
    activity.coroutineScope.launch {
        activity.userPreference.saveAuthType(
            PreferencesDataStore.Types.CLIENT.name
        )
    }


}}
