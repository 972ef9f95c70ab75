/*
 * Handles a selection given as a code and a name. It logs the code beside the view model's
 * pharmacy code. When both are empty, it clears the Compose store state and the view model's store
 * list.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.core_domain.model.Store

internal class CityPharmacySelectedAction(
    private val storeLocatorViewModel: StoreLocatorViewModel,

    private val storesState: MutableState<List<Store>>
) : (String, String) -> Unit {
    override fun invoke(code: String, name: String) {
        Log.v(
            "selectedCity",
            " city: ${code}, pharmacy ${storeLocatorViewModel.pharmaciesCode.value}"
        )

        // Both the incoming code and the current pharmacy code must be null or empty before
        // anything is cleared.
        if (code.isEmpty() && storeLocatorViewModel.pharmaciesCode.value.isNullOrEmpty()) {
            storesState.value = emptyList()
            storeLocatorViewModel.stores.clear()
            // This refills from the state that was just set to empty, so the view model list also
            // ends empty.
            storeLocatorViewModel.stores.addAll(
                storesState.value?.filterNotNull().orEmpty()
            )

        }
    }
}
