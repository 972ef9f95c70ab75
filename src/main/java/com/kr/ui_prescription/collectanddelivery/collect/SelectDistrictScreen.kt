/*
 * Shows a searchable district dropdown for click-and-collect and keeps the chosen area in step
 * with the caller and the view model. When the city changes, it asks the view model for that
 * city's areas and clears the local selection. It reads the loaded areas from the view model's
 * areas state and turns them into dropdown items. A second effect copies or resolves the incoming
 * selected area into local state. Picking an item reports it through onAreaSelected.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.prescription_domain.prescriptioncollect.PickUpDistrictsModel

@Composable
fun SelectDistrictScreen(
    viewModel: ClickAndCollectViewModel,
    city: City? = null,
    selectedArea: Area? = null,
    onAreaSelected: (Area) -> Unit,
    isGuest : Boolean?
)
{
    // Search text shown in the dropdown; rememberSaveable keeps it across configuration changes,
    // unlike selectedAreaState below.
    var areaText = rememberSaveable {
        mutableStateOf("")
    }

    val context= LocalContext.current
    // The area the dropdown highlights; it starts as a default Area() and is replaced once a
    // selection is resolved.
    val selectedAreaState = remember {
        mutableStateOf(Area())
    }
    // Keyed on both the city parameter and the view model's selected city, so a change to either
    // one fetches areas again.
    LaunchedEffect(city,viewModel.selectedCity.value) {
        Log.v("_selectedAreacity",selectedAreaState.value.name.toString())

        // Only fetch areas once a real city has been chosen
        if (city!=City()) {
            Log.v("_selectedAreacity aaaa",city.toString())
            // A null isGuest takes the else branch, so it loads areas with "current", not
            // "anonymous".
            if(isGuest==true)
            {
                city?.code?.let { viewModel.getClickAndCollectAreas("anonymous", it) }
            }
            else
            {
                city?.code?.let { viewModel.getClickAndCollectAreas("current", it) }
            }

            // Clearing here means a district picked under the previous city is no longer
            // highlighted.
            selectedAreaState.value = Area()
        }
    }
    // A null response gives an empty list; a state that is not a CollectState would throw at the
    // cast.
    val list by lazy  {
        val areasResponse =
            (viewModel.areasState.value as CollectState).response as PickUpDistrictsModel?
        areasResponse?.area ?: emptyList()
    }

    val selectedStore =viewModel.selectedArea
    Log.v("_selectedAreannnnn", " ${selectedStore.value} ----------- ${list}")

    // Keeps the list order and turns each area into an item with its code and name.
    val mappedData = list.map { area ->
        com.kr.components.auto_complete_search.AutoCompleteClass(
            area.code,
            area.name
        )
    }.toMutableList()

    // A non-empty code is adopted as is. An empty code with a non-empty name is resolved by name.
    // Anything else leaves the state unchanged.
    LaunchedEffect(viewModel.selectedStore.value, selectedArea, list) {
        val areaX = selectedArea
        if(areaX?.code!=null && areaX.code?.isNotEmpty()==true)
        {


            selectedAreaState.value = areaX!!
            areaText.value = selectedAreaState.value.name.toString()
            Log.v("_selectedAreahhhhh",selectedAreaState.value.name.toString())


        }
        else if(areaX!=null && areaX?.code?.isEmpty()==true  && areaX?.name?.isNotEmpty()==true)
        {
            // Matches on the view model's selected area name, not on the parameter. For example,
            // Area(code="", name="North") with list entry Area("12", "North") reports Area("12",
            // "North").
            var area = list.find{it.name==viewModel.selectedArea.value.name}
            areaText.value = viewModel.selectedArea.value.name.toString()

            Log.v("_selectedAreagggg",area.toString()+"  ====== "+viewModel.selectedArea.value+" ----------- "+list)
            if(area!=null) {
                Log.v("_selectedAreaffff", area.toString())

                onAreaSelected(
                    Area(
                        code =area.code,
                        name = area.name,

                    )
                )
                selectedAreaState.value=area
            }
        }

    }

    LaunchedEffect(list) {
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.padding(
                top = 16.dp,
            ),

            verticalArrangement = Arrangement.Top,

            horizontalAlignment = Alignment.Start
        ) {
            // On a pick, the selection goes to the caller and the view model's
            // selectedUserLocation is reset to LatLng(0.0, 0.0).
            SearchableDropdown(
                items = mappedData,
                optionalSearchText = areaText.value,
                placeHolderString = stringResource(id = com.kr.components.R.string.district),
                selected =  AutoCompleteClass(selectedAreaState.value.code,selectedAreaState.value.name),
                onItemSelected = {
                    onAreaSelected(
                        Area(
                            code =it.code,
                            name = it.name,

                            )
                    )
                    viewModel.selectedUserLocation.value = LatLng(0.0,0.0)
                },

                )
        }


    }
}
