package com.kr.components.analytics

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns false at once; the value is updated later from the IO thread each time authType emits,
 * true only for the USER type name.
 */
fun isUserLogin(userSharedPreferences: UserPreference): MutableState<Boolean> {
    val userType = mutableStateOf(false)

    CoroutineScope(Dispatchers.IO).launch {
        userSharedPreferences.authType().collect { events ->

            userType.value = events.isNotEmpty() && events == PreferencesDataStore.Types.USER.name

            Log.v("userType","events->$events")
        }
    }

    return userType
}
