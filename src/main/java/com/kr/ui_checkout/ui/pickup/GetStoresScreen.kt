/*
 * Loads the pickup stores from two sources: when the selected area or the cart changes, and when
 * the picked user location or the cart changes. Each load runs in a LaunchedEffect, and the
 * results come back through viewModel.filteredStores. The screen then reorders that list so the
 * selected store falls within the two rows shown. A third effect auto-selects the first result
 * after a location search. The whole block renders nothing while the list is empty.
 */
package com.kr.ui_checkout.ui.pickup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.core_domain.model.Store
import com.kr.ui_checkout.R

/**
 * The pickup step's stores: searched by the selected district, or by the location picked on the
 * use-my-location screen. Shows the first two stores (the selected one first) and opens the full
 * list when there are more. A tap, or the first store found by a location search while none is
 * selected, is handed to onStoreSelected.
 */
@Composable
fun GetStoresScreen(
    navController: NavController,
    viewModel: CheckoutStoresViewModel,
    onStoreSelected: (Store) -> Unit,
) {
    val area = viewModel.selectedArea.value

    // This effect restarts whenever the area or the cartId changes. No request is made until both
    // a non-empty area code and a non-blank cartId exist, so the ?: "" fallback never reaches the
    // call.
    LaunchedEffect(area, viewModel.cartId.value) {
        if (!area.code.isNullOrEmpty() && viewModel.cartId.value.isNotBlank()) {
            viewModel.getStoresByArea(viewModel.userType.value, viewModel.cartId.value, area.code ?: "")
        }
    }

    // LatLng(0.0, 0.0) is treated as meaning no location has been picked, so a search runs only
    // once a real point is set. The coordinates are sent as their decimal strings.
    LaunchedEffect(viewModel.selectedUserLocation.value, viewModel.cartId.value) {
        val location = viewModel.selectedUserLocation.value
        if (location != LatLng(0.0, 0.0) && viewModel.cartId.value.isNotBlank()) {
            viewModel.getStoresByLocation(
                viewModel.userType.value,
                viewModel.cartId.value,
                location.latitude.toString(),
                location.longitude.toString()
            )
        }
    }

    // This is a var so the reordered copy below can replace it without changing the view model's
    // list.
    var stores = viewModel.filteredStores.value
    // Stores are matched by name, and the result is -1 when nothing matches. With no selected
    // store, the comparison is against null, so a store with a null name would match.
    val selectedIndex = stores.indexOfFirst { it.name == viewModel.selectedStore.value?.name }
    // Only the first two are shown, so a selected store further down is moved to the front.
    if (selectedIndex > 1) {
        // For example, with [A, B, C, D] and D selected at index 3, the list becomes [D, A, B, C].
        // An index of 0 or 1 is already visible, so it is left in place.
        stores = stores.toMutableList().apply { add(0, removeAt(selectedIndex)) }
    }

    // The effect is keyed on the first store's name, so it runs again whenever a new first store
    // appears. It selects only when the location flow is active and nothing is chosen yet.
    LaunchedEffect(stores.firstOrNull()?.name) {
        if (viewModel.commmingFromFindLocation.value && viewModel.selectedStore.value == null) {
            stores.firstOrNull()?.let { onStoreSelected(it) }
        }
    }

    if (stores.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count in brackets is the size of the whole list, not the two stores shown.
                Text(
                    text = " ${stringResource(R.string.store_in)} ${area.name ?: ""} (${stores.size} )",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weight(1f),
                    color = primaryColor,
                )
                // See all appears only when some stores are hidden, that is, when there are more
                // than two.
                if (stores.size > 2) {
                    Text(
                        text = stringResource(R.string.see_all),
                        style = MaterialTheme.typography.titleSmall,
                        color = primaryColor,
                        modifier = Modifier.clickable {
                            navController.navigate(Screens.ALL_STORES_SCREEN.name)
                        }
                    )
                }
            }
            // StoresList receives at most two stores. Taps go straight to onStoreSelected, and
            // this screen keeps no selection of its own.
            StoresList(
                stores.take(2),
                viewModel.selectedStore.value,
                isCheckout = true
            ) { store ->
                onStoreSelected(store)
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}
