/*
 * Empties both store lists only when neither an area code nor a pharmacy code is selected, and
 * otherwise leaves them untouched.
 */
package com.kr.ui_storelocator

import androidx.compose.runtime.MutableState
import com.kr.core_domain.model.Store

internal class ClearStoresIfNoAreaAction(
    private val storeLocatorViewModel: StoreLocatorViewModel,

    private val storesState: MutableState<List<Store>>
) : () -> Unit {
    override fun invoke() {
        // Null and empty codes both count as unselected, and both must be unselected for the clear
        // to run.
        if (
            storeLocatorViewModel.selectedArea.value.code.isNullOrEmpty() &&
            storeLocatorViewModel.pharmaciesCode.value.isNullOrEmpty()
        ) {
            storesState.value = emptyList()
            storeLocatorViewModel.stores.clear()
            storeLocatorViewModel.stores.addAll(
                storesState.value?.filterNotNull().orEmpty()
            )
        }
    }
}
