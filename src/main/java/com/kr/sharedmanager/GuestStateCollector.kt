/*
 * Collects cart GUID strings and reports a cart identifier to InstabugAttributeManager. When the
 * view model's current userType is USER, the view model's cartId is sent. Otherwise, the emitted
 * GUID is sent.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.components.util.InstabugAttributeManager
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.flow.FlowCollector

private class GuestStateCollector(private val viewModel: SharedCartViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // userType and cartId are read again at each emission, so a later change in user type
        // changes which identifier is sent.
        InstabugAttributeManager.setInstabugCartData(
            if (viewModel.userType.value == PreferencesDataStore.Types.USER.name) viewModel.cartId.value else value,
            "from checkGuestState ${viewModel.userType.value}"
        )
        Log.v("cart", "   cartGuid:$value ")

    }
}
