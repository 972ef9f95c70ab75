/*
 * Collects user-type strings and, for USER or CLIENT, asks the view model to start cart creation
 * with the isCartDeleted value fixed at construction.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.flow.FlowCollector

private class UserStateCollector(
    private val viewModel: SharedCartViewModel,
    private val isCartDeleted: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.v("cart", "  checkUserState userType:$value ")
        // Any other type is only logged. A repeated USER or CLIENT emission calls
        // startCartCreation again.
        if (value == PreferencesDataStore.Types.USER.name ||value == PreferencesDataStore.Types.CLIENT.name) {
            viewModel.startCartCreation(value, isCartDeleted)
        }
    }
}
