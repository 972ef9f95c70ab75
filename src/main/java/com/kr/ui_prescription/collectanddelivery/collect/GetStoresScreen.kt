/*
 * Shows up to two pickup stores for the chosen area or user location, and keeps the view model's
 * selected store, city and area in step with the loaded results. Effects keyed on the area, the
 * selected area and the user location call getStoresByArea, passing either an area code or a
 * "lat,lng" string. The results land in storesByAreaState. Each recomposition reads them, moves
 * the selected store into view and trims the list into storesState. A later effect adopts the
 * first shown store and its address when nothing is selected. A value saved on the back stack
 * entry is copied into handleFromAll, and it decides whether an empty result clears the selection.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel
import com.kr.ui_prescription.R

/**
 * onStoreSelected runs before the view model's selection is updated. A null isGuest searches as a
 * signed-in user, because only true selects the guest path.
 */
@Composable
fun GetStoresScreen(
    navController: NavController,
    viewModel: ClickAndCollectViewModel,
    area: Area? = null,
    onStoreSelected: (Store) -> Unit,
    isGuest: Boolean?,
) {
    var context = LocalContext.current

    // A plain local that resets to empty on every recomposition. It is refilled from the response
    // later in the same pass and read by the header, the count and the selection effect.
    var stores: List<Store> = emptyList()

    // Holds the stores actually rendered, at most two. Because it is remembered, the effect keyed
    // on it only reruns when the shown list changes.
    val storesState = remember {
        mutableStateOf<List<Store>>(emptyList())
    } // Ensuring stores state is not null

    // Runs once when the screen enters composition. Both saved keys write the same field, so if
    // both are present the "fromUseLocation" value wins because it is read second.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntry?.savedStateHandle?.get<String>("fromAllStore")?.let { handleFromAll ->
            viewModel.handleFromAll.value=handleFromAll

        }

        navController .currentBackStackEntry?.savedStateHandle?.get<String>("fromUseLocation")?.let { handleFromAll ->
            viewModel.handleFromAll.value=handleFromAll
        }
    }

    // Reruns whenever the area argument or the selected area changes. It does nothing when area is
    // null or the selected area still equals a default Area().
    LaunchedEffect(key1 = area, key2 = viewModel.selectedArea.value) {
        if (area != null && viewModel.selectedArea.value != Area()) {
            // Clearing first keeps the previous area's stores from showing while the new search
            // loads.
            storesState.value = emptyList()
            Log.v(
                "StoreselectedStorewasfaty in",
                ("" + viewModel.handleFromAll.value + "---------" + area).toString()
            )
            if (viewModel.handleFromAll.value != "fromAll") {
                if (viewModel.selectedStore.value != null) {

                }
            }
            if (isGuest == true) {
                // Guests search as "anonymous" and signed-in users as "current".
                viewModel.getStoresByArea(
                    "anonymous",
                    viewModel.selectedCity.value.code,
                    area.code,
                    ""
                )
            } else {
                viewModel.getStoresByArea(
                    "current",
                    viewModel.selectedCity.value.code,
                    area.code,
                    ""
                )
            }
            // Setting the location to zero marks this as an area search. The location effect
            // ignores zero coordinates, and the auto-select effect requires a non-zero location,
            // so neither fires after an area search.
            viewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
        }
    }

    // A location counts as set only when both coordinates are non-zero; a point with either
    // coordinate exactly 0.0 triggers no search.
    LaunchedEffect(viewModel.selectedUserLocation.value) {
        if (viewModel.selectedUserLocation.value.latitude != 0.0 && viewModel.selectedUserLocation.value.longitude != 0.0) {
            storesState.value = emptyList()
            Log.v(
                "StoreselectedStorewasfaty call",
                ("" + viewModel.handleFromAll.value + "---------" + viewModel.selectedStore.value + " ===" + viewModel.selectedCity.value).toString()
            )
            if (isGuest == true) {
                // The area code is left empty and the position goes in the last argument. For
                // example, LatLng(25.2, 55.3) is sent as "25.2,55.3".
                viewModel.getStoresByArea(
                    "anonymous", viewModel.selectedCity.value.code,
                    "",
                    "${viewModel.selectedUserLocation.value.latitude},${viewModel.selectedUserLocation.value.longitude}",
                )
            } else {
                viewModel.getStoresByArea(
                    "current", viewModel.selectedCity.value.code,
                    "",
                    "${viewModel.selectedUserLocation.value.latitude},${viewModel.selectedUserLocation.value.longitude}",
                )
            }
        }
    }

    // Reruns when handleFromAll or the selected store's name changes.
    LaunchedEffect(
        key1 = viewModel.handleFromAll.value,
        key2 = viewModel.selectedStore.value?.name
    ) {

        Log.v(
            "StoreselectedStore value 3",
            (viewModel.handleFromAll.value.toString() + " ========" + viewModel.selectedStore.value + " ").toString()
        )
        // When the response holds a non-empty store list and nothing is selected, it selects the
        // first entry of stores. That is the full list built in the composition that launched this
        // effect, not the two shown.
        if ((viewModel.storesByAreaState.value as CollectState).response as PickUpStoresModel? != null &&
            (viewModel.storesByAreaState.value as CollectState).response?.store != null && (viewModel.storesByAreaState.value as CollectState).response?.store?.isNotEmpty() == true
        ) {
            Log.v(
                "StoreselectedStore value 4",
                (viewModel.handleFromAll.value.toString() + " ========" + viewModel.selectedStore.value + " ").toString()
            )
            if (viewModel.selectedStore.value == null) {

                Log.v(
                    "StoreselectedStore value 5",
                    (viewModel.handleFromAll.value.toString() + " ========" + viewModel.selectedStore.value + " ").toString()
                )
                viewModel.selectedStore.value = stores.first()
            }
        }
    }

    // Read on every recomposition, so the list and selection below follow whatever response the
    // view model currently holds.
    val collectionResponse =
        (viewModel.storesByAreaState.value as CollectState).response as PickUpStoresModel?
    val collection = (viewModel.storesByAreaState.value as CollectState).response?.store
    if (collectionResponse != null && collection != null && collection.isNotEmpty()) {
        Log.v(
            "StoreselectedStore in",
            (viewModel.handleFromAll.value.toString() + ".,,,,,,,,,,,,," + viewModel.selectedStore.value + "============" + collectionResponse.store + " ").toString()
        )
        stores = collectionResponse.store ?: emptyList()
        if (viewModel.selectedStore.value != null) {
            // Matching is by name. A miss gives -1, so only a store found at position 2 or later
            // is moved.
            val indexOf = stores.indexOfFirst { it.name == viewModel.selectedStore.value?.name }

            Log.v(
                "StoreselectedStore value",
                (indexOf.toString() + " ========" + viewModel.selectedStore.value + " ").toString()
            )

            // Bring the selected store to the front when it is outside the two stores shown
            if (indexOf > 1) {
                Log.v(
                    "StoreselectedStore value2",
                    (indexOf.toString() + " ========" + viewModel.selectedStore.value + " ").toString()
                )
                // Example: for stores [A, B, C, D] with C selected at index 2, removing C gives
                // [A, B, D], and inserting at 0 gives [C, A, B, D]. take(2) then shows C and A.
                val mutableStores = stores.toMutableList().apply {
                    removeAt(indexOf)
                }

                // This inserts the view model's own selected object, not the entry that was
                // removed from the list.
                mutableStores.add(0, viewModel.selectedStore.value ?: Store())

                stores = mutableStores
            }
        }

        // Only two stores are displayed. stores keeps the full list for the header count and the
        // see-all check.
        storesState.value=stores.take(2)
    } else if (viewModel.handleFromAll.value != "fromAll") {
        // With no usable response, the selection is cleared unless the user came from the
        // all-stores screen, where a store picked there is kept.
        Log.v(
            "StoreselectedStore reset",
            (collection.toString() + " ========" + viewModel.handleFromAll.value + " ").toString()
        )

        viewModel.selectedStore.value = null
    }

    var totalStore = (viewModel.storesByAreaState.value as CollectState).response as PickUpStoresModel?

    LaunchedEffect(key1 = storesState.value, key2 = totalStore?.store) {

        Log.v(
            "StoreselectedStorearrangeddd out ",
            (storesState.value.firstOrNull()?.address?.toString() + " 777777 " + viewModel.selectedStore.value + "========" + storesState.value.size + " ").toString()
        )
        // Auto-selects only for a location search: something must be shown, nothing selected, and
        // the location non-zero.
        if (storesState.value.isNotEmpty() && viewModel.selectedStore.value == null && viewModel.selectedUserLocation.value != LatLng(0.0,0.0)) {
            Log.v(
                "StoreselectedStorearrangeddd in ",
                (storesState.value.firstOrNull()?.address?.toString()
                    + " 777777 " + viewModel.selectedStore.value + "========" + storesState.value.size + " ").toString()
            )
            // City and area come from the first shown store's address, with the area renamed to
            // the address district. A changed selectedArea reruns the area effect above.
            viewModel.selectedCity.value = storesState.value.firstOrNull()?.address?.city ?: City()
            viewModel.selectedAreaInitial.value = storesState.value.firstOrNull()?.address?.area?.copy(
                    name = storesState.value.firstOrNull()?.address?.district
                ) ?: Area()
            viewModel.selectedArea.value =  storesState.value.firstOrNull()?.address?.area?.copy(
                    name = storesState.value.firstOrNull()?.address?.district
                ) ?: Area()
            viewModel.selectedStore.value = storesState.value.first()
        }
    }

    // Nothing is rendered until at least one store is in storesState.
    if (storesState.value.isNotEmpty()) {
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (stores.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count is the full list size, not the two shown. For example, five
                        // results read "(5 )" and also show the see-all link.
                        Text(
                            text = " ${context.getString(R.string.store_in)} ${area?.name} (${stores.size} )",
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier.weight(1f),
                            color = primaryColor,
                        )
                        // The link to the full list appears only when there are more stores than
                        // the two displayed.
                        if (stores.size>2){
                            Text(
                                text =  stringResource(com.kr.ui_profile.R.string.see_all),
                                style = MaterialTheme.typography.titleSmall,
                                color = primaryColor,
                                modifier =Modifier.padding(horizontal = 0.dp, vertical = 0.dp).clickable {
                                    navController.navigate(Screens.ALL_STORE_COLLECT_SCREEN.name)
                                })
                            Spacer(modifier = Modifier.size(2.dp))
                            Icon(
                                painter = painterResource(
                                    id = R.drawable.ic_arrow
                                ), contentDescription = "arrow",
                                modifier = Modifier
                                    .height(24.dp)
                                    .width(24.dp)
                            )
                        }



                    }

                }

                Log.v("prescriptionStore", " its list is ${storesState.value.firstOrNull()}")
                // When nothing is selected, a default Store() is passed as the highlighted store.
                // Each tap updates both the caller and the view model.
                StoresList(
                    storesState.value,
                    viewModel.selectedStore.value ?: Store()
                ) { store ->
                    onStoreSelected(store)
                    viewModel.selectedStore.value = store
                    Log.v("selectedStoreselectedStore B", viewModel.selectedStore.value.toString())
                }
                Spacer(modifier = Modifier.padding(10.dp))

            }

        }
    }
}
