/*
 * Builds the store locator's body as one lazy-list item: a header with pharmacy, city and area
 * dropdowns and a use-my-location button, then a fixed-height map area, then the store list.
 * StoreLocatorItemContent holds the inputs, and the public StoreLocatorItems constructs it and
 * runs its invoke extension inside the caller's LazyItemScope. Dropdown selections are handled by
 * action objects that receive the view model and, for the filters, the shared storesState. The map
 * and list read storesState and currentLocationState, so a change to either recomposes this item.
 * The map is drawn only once the current location differs from the origin.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.domain.PharmaciesTypesResponse

/**
 * Carries no state of its own beyond the MutableState references shared with the caller;
 * StoreLocatorItems builds a fresh instance on every composition of that function, so nothing
 * stored here survives recomposition.
 */
internal class StoreLocatorItemContent(
    private val navController: NavController,
    private val storeLocatorViewModel: StoreLocatorViewModel,
    private val pharmaciesList: List<PharmaciesTypesResponse?>?,
    private val deepLinkPharmacyCode: String,
    private val cities: List<City>?,
    private val districts: List<Area>?,
    private val storesState: MutableState<List<Store>>,
    private val currentLocationState: MutableState<LatLng>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading through the delegate during composition subscribes this item to
        // currentLocationState, so a new location recomposes both the button and the map.
        val currentLocation by currentLocationState
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.find_nearest_store),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                // A null list or null entries collapse to an empty, non-null list before reaching
                // the dropdown; like the city dropdown, it is passed the view model's cityName.
                PharmaciesDropdown(
                    pharmaciesList.orEmpty().filterNotNull(),
                    storeLocatorViewModel,
                    deepLinkPharmacyCode,
                    storeLocatorViewModel.cityName.value,
                    ClearAndFillStoresAction(storeLocatorViewModel, storesState)
                )
                CitiesDropdown(
                    citiesList = cities,
                    storeLocatorViewModel,
                    storeLocatorViewModel.cityName.value,
                    CityPharmacySelectedAction(storeLocatorViewModel, storesState)
                )
                // The area dropdown is the only one given districtName, and its action receives
                // storesState.
                AreasDropdown(
                    list = districts,
                    storeLocatorViewModel,
                    storeLocatorViewModel.districtName.value,
                    ClearStoresIfNoAreaAction(storeLocatorViewModel, storesState)
                )
                // The pharmacy code and location are read at composition time, so the button sees
                // later values only after this item recomposes.
                UseMyLocationButton(
                    navController = navController,
                    pharmacyCode = storeLocatorViewModel.pharmaciesCode.value,
                    userCurrentLocation = currentLocation
                )
            }
        }
        // The 460 dp height is applied whether or not the map is drawn, so the space stays
        // reserved while the location is still unknown.
        Column(
            modifier = Modifier.fillMaxWidth().height(460.dp).padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // LatLng(0.0, 0.0) means the location is not known yet
            if (currentLocation != LatLng(0.0, 0.0)) {
                // Stores and position both come from the shared states, so a new store list or
                // location redraws the map.
                StoreLocatorMap(
                    storesState.value.filterNotNull(),
                    12f,
                    currentLocation
                )
            }
            else{
                Log.v("currentLocation", " value is empty $currentLocation , ${storeLocatorViewModel.stores} ${storesState.value.firstOrNull()?.displayName}")
            }
        }
        Log.v("stores2",storesState.value.toList().toString())
        // The list gets storesState.value directly, and its ResetSelectionAction is given only the
        // view model, not storesState.
        PharmaciesListInMainUI(
            navController = navController,
            listStores = storesState.value,
            viewModelObject = storeLocatorViewModel,
            Action = ResetSelectionAction(storeLocatorViewModel)
        )
    }
}

/**
 * The store locator's body as one lazy-list item (filters, location button, map and stores).
 */
@Composable
fun LazyItemScope.StoreLocatorItems(
    navController: NavController,
    storeLocatorViewModel: StoreLocatorViewModel,
    pharmaciesList: List<PharmaciesTypesResponse?>?,
    deepLinkPharmacyCode: String,
    cities: List<City>?,
    districts: List<Area>?,
    storesState: MutableState<List<Store>>,
    currentLocationState: MutableState<LatLng>,
) = with(
    StoreLocatorItemContent(
        navController,
        storeLocatorViewModel,
        pharmaciesList,
        deepLinkPharmacyCode,
        cities,
        districts,
        storesState,
        currentLocationState
    )
) { invoke() }
