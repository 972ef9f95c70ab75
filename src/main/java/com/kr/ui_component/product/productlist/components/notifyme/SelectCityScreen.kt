/*
 * Shows a searchable city picker backed by the shared cart view model. It triggers a city fetch
 * once, reads the cities from the view model's state flow, and maps each City to an
 * AutoCompleteClass code/name pair for the dropdown. A preselected city, if given, becomes the
 * dropdown's current selection. A picked item is turned back into a City and passed to
 * onCitySelected.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.City
import com.kr.sharedmanager.SharedCartViewModel

@Composable
fun SelectCityScreen(
    viewModel: SharedCartViewModel,
    selectedCiy: City? = null,
    onCitySelected: (City) -> Unit,
) {
    val context = LocalContext.current

    // Keyed on Unit, so the fetch runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.getCitiesAddress() }

    val citiesState = viewModel.citiesState.collectAsState().value
    // While the response is null, cities stays null and the dropdown gets an empty list.
    val list = (citiesState.response as List<City>?)

    var cities: MutableList<AutoCompleteClass>? = null
    list?.let {
        cities = list?.map { city ->
            AutoCompleteClass(city.code, city.name)
        }?.toMutableList()
    }

    // Starts as a default City(), so with no preselection the selected pair comes from that City's
    // default code and name.
    var selectedCity = remember {
        mutableStateOf(City())
    }
    if(selectedCiy!=null){
        // Only a city whose code is non-null and non-empty replaces the remembered selection.
        if(selectedCiy.code.isNullOrEmpty()==false){
            selectedCity.value = selectedCiy!!
            Log.v("_selectedCity",selectedCity.value.name.toString())

        }
    }
    Log.v("CityCity", "$list    ------------- $cities")

    // Text value kept across configuration changes
    val textFieldName = rememberSaveable { mutableStateOf("") }

    Box {
        Column(modifier = Modifier.padding(10.dp)) {
            // The selection callback is remembered per onCitySelected instance, and it rebuilds
            // the City from code and name only.
            SearchableDropdown(
                items = cities ?: emptyList(),
                optionalSearchText = textFieldName.value,
                placeHolderString = stringResource(com.kr.components.R.string.select_city),
                selected = AutoCompleteClass(selectedCity.value.code,selectedCity.value.name),
                onItemSelected = remember(onCitySelected) {
                    { selectedItem: AutoCompleteClass ->
                        onCitySelected(City(selectedItem.code, selectedItem.name))
                    }
                },
            )
        }
    }
}
