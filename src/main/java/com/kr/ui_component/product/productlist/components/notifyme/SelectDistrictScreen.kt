/*
 * Shows a searchable district dropdown for a given city, fetching that city's districts through
 * the shared cart view model and passing the user's pick upward. An effect keyed on the city asks
 * the view model for districts and clears the local selection. The screen then reads
 * districtState, treats its response as a list of Area and turns each entry into an
 * AutoCompleteClass item. A selectedArea that has a code replaces the local selection on every
 * recomposition.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.GenericResponseState
import com.kr.components.R
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.sharedmanager.SharedCartViewModel

@Composable
fun SelectDistrictScreen(
    viewModel: SharedCartViewModel,
    city: City? = null,
    selectedArea: Area? = null,
    onAreaSelected: (Area) -> Unit,

    ) {
    val context = LocalContext.current

    // Nothing in this screen changes this value, so the dropdown's search text starts and stays
    // empty; rememberSaveable keeps it across configuration changes.
    val selectedValue = rememberSaveable { mutableStateOf("") }
    val selectedAreaa = remember { mutableStateOf(Area()) }

    // When city is selected, fetch districts
    Log.v("_selectedCity_selectedCity", " before $city")

    // Runs on the first composition and again only when city changes. A null city, or one with a
    // null or empty code, skips the fetch.
    LaunchedEffect(city) {
        if (city != null && !city.code.isNullOrEmpty()) {
            Log.v("_selectedCity_selectedCity", " after $city")
            city.code?.let { cityCode ->
                viewModel.getDistricts(cityCode)
                // This reset only lasts when the caller's selectedArea has no code, because the
                // check below overwrites it during composition.
                selectedAreaa.value = Area() // Reset area selection when city changes
            }
        }
    }

    // Collect district response
    val districtsResponse = viewModel.districtState.collectAsState()
    // A null response gives a null list, which becomes an empty item list in the dropdown.
    val districts = (districtsResponse.value as GenericResponseState).response as List<Area>?


    val dropdownSearchDistrictList: MutableList<AutoCompleteClass>? =
        districts?.map { AutoCompleteClass(it.code, it.name) }?.toMutableList()




    // Take over the given selected area when it has a code
    if (selectedArea != null && !selectedArea.code.isNullOrEmpty()) {
        selectedAreaa.value = selectedArea
        Log.v("_selectedArea", selectedAreaa.value.name.toString())
    }

    // UI Layout
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Picking an item calls only onAreaSelected, so the highlighted entry changes once the
            // caller passes the new area back as selectedArea.
            SearchableDropdown(
                items = dropdownSearchDistrictList ?: listOf(),
                optionalSearchText = selectedValue.value,
                placeHolderString = stringResource(R.string.district),
                selected = AutoCompleteClass(
                    code = selectedAreaa.value.code,
                    name = selectedAreaa.value.name
                ),
                onItemSelected = { autoCompleteClass ->
                    onAreaSelected(
                        Area(
                            code = autoCompleteClass.code,
                            name = autoCompleteClass.name
                        )
                    )
                }
            )
        }
    }
}
