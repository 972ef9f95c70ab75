/*
 * Shows a searchable city picker and keeps the store locator view model in step with the chosen
 * city. Incoming cities are copied into a remembered AutoCompleteClass list that feeds
 * SearchableDropdown. Picking an item writes the city name, code and selected City into the view
 * model and calls onItemCLicked. The new cityCode then restarts a keyed effect that loads stores
 * and districts for that city.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

@Composable
fun CitiesDropdown(
    citiesList: List<City?>?,
    viewModel: StoreLocatorViewModel,
    optionalSearchText: String = "",
    onItemCLicked : (code : String, name : String) -> Unit
) {
    val state = remember {
        mutableStateOf(false)
    }
    // Mutable list of cities
    val citiesComposeSearchList = remember { mutableStateListOf<AutoCompleteClass>() }

    // Runs again whenever citiesList changes. A null or empty list leaves the previous items in
    // place rather than clearing them.
    LaunchedEffect(citiesList) {
        Log.v("CitiesDropdown", " is $citiesList")
        // Update citiesComposeSearchList with new data
        if (!citiesList.isNullOrEmpty()){
            citiesComposeSearchList.clear()
            citiesList.forEach {
                // A null entry still adds an item, with a null code and a null name.
                citiesComposeSearchList.add(AutoCompleteClass(it?.code,it?.name))
            }
        }
    }
    // Keyed on the cityCode value, so it runs again after each selection writes a different code,
    // and also on first composition.
    LaunchedEffect(viewModel.cityCode.value){
        // Stores are reset to a single default Store and refetched only when no district is chosen
        // yet.
        if (viewModel.cityCode.value.isNotEmpty() && viewModel.districtCode.value.isEmpty()){
            viewModel.stores = mutableStateListOf(Store())
            // The value "ALL" is sent as an empty pharmacy code.
            if (viewModel.pharmaciesCode.value == "ALL"){
                viewModel.getStoresByCity("",viewModel.cityCode.value )
            }else{
                viewModel.getStoresByCity(viewModel.pharmaciesCode.value,viewModel.cityCode.value )
            }
        }
        if(viewModel.cityCode.value.isNotEmpty() ){
            // The commmingFromFindLocation flag suppresses this call. The selection handler below
            // calls updateWhenCityClick itself before setting cityCode.
            if (!viewModel.commmingFromFindLocation.value ){
                viewModel.updateWhenCityClick()
            }
            viewModel.getDistricts(viewModel.cityCode.value)
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
                Log.v("optionaltextcity", " is $citiesComposeSearchList")
                SearchableDropdown(
                    items = citiesComposeSearchList,
                    optionalSearchText = optionalSearchText,
                    placeHolderString = stringResource(R.string.select_city),
                    onItemSelected = { selectedCity ->
                        viewModel.updateWhenCityClick()
                        viewModel.cityName.value = selectedCity.name ?: ""
                        viewModel.cityCode.value = selectedCity.code ?: ""
                        viewModel.selectedCity.value = City(selectedCity.code,selectedCity.name)
                        onItemCLicked(selectedCity.code ?: "", selectedCity.name ?: "")
                        state.value = false
                    }
                )

    }
}
