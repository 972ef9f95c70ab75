/*
 * Reacts to each user type. The type is always passed to Instabug. For USER it runs curaSetup and,
 * when an access token exists, loads profile info.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.components.util.InstabugAttributeManager
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(
    private val manager: SharedUserManager
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        InstabugAttributeManager.setInstabugUserType(value)

        if (value == PreferencesDataStore.Types.USER.name) {
            manager.curaSetup()
            // An empty access token skips the profile fetch, but curaSetup has already run.
            if (manager.accessToken.value.length > 0) {
                manager.getProfileInfo()
            }

        }

        Log.v("SharedUserManager", "   userType:" + value + " ")
    }
}
