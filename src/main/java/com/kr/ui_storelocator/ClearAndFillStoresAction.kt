/*
 * Empties the Compose store state and the view model's store list together, with no condition.
 */
package com.kr.ui_storelocator

import androidx.compose.runtime.MutableState
import com.kr.core_domain.model.Store

internal class ClearAndFillStoresAction(
    private val storeLocatorViewModel: StoreLocatorViewModel,

    private val storesState: MutableState<List<Store>>
) : () -> Unit {
    override fun invoke() {
        storesState.value = emptyList()
        storeLocatorViewModel.stores.clear()
        // This refill reads the state that was just emptied, so the list always ends empty.
        storeLocatorViewModel.stores.addAll(
            storesState.value?.filterNotNull().orEmpty()
        )
    }
}
