/*
 * Shows a searchable city dropdown for click-and-collect and keeps its displayed choice in step
 * with a city passed in or held by the view model. The city list is fetched through the view model
 * when the screen enters composition. It is read from citiesState and mapped to dropdown options.
 * Picks are only reported through onCitySelected, not stored locally.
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
import com.kr.components.R
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.City

@Composable
fun SelectCityScreen(
    viewModel: ClickAndCollectViewModel,
    selectedCiy: City? = null,
    onCitySelected: (City) -> Unit,
    isGuest: Boolean?
) {
    val context = LocalContext.current
    // Keyed on Unit, so the fetch runs once when the screen enters composition and not on
    // recomposition; a null isGuest is treated like false and requests "current".
    LaunchedEffect(
        key1 = Unit,
        block = {
            if(isGuest == true){
                viewModel.getClickAndCollectCities("anonymous")
            }else{
                viewModel.getClickAndCollectCities("current")
            }
        }
    )
    val cityText = rememberSaveable { mutableStateOf("") }

    // Evaluated right away when cityOptions is built, so reading citiesState here makes the screen
    // recompose once the list loads.
    val allCities by lazy {
        viewModel.citiesState.value.response?.city
    }

    // A null city list yields no options; each option carries the city's code and name.
    val cityOptions = (allCities
        ?: emptyList<City>()).map { it ->
        AutoCompleteClass(
            it.code,
            it.name
        )
    }.toMutableList()

    // Starts as an empty City and, unlike cityText, is not kept across configuration changes.
    var selectedCityState = remember {
        mutableStateOf(City())
    }

    // Runs again whenever the selected store, the passed-in city or the loaded cities change.
    LaunchedEffect(key1 = viewModel.selectedStore.value, key2 = selectedCiy, key3 = allCities) {
        // A passed-in city that has a code is shown as it is, without calling onCitySelected.
        if(selectedCiy != null && !selectedCiy.code.isNullOrEmpty()){
            selectedCityState.value = selectedCiy
            cityText.value= selectedCityState.value.name.toString()
            Log.v("_selectedCitybbb", selectedCityState.value.toString())
        }else{
            // A passed-in city with an empty code but a name is resolved by matching
            // viewModel.selectedCity's name in the loaded list; a match supplies its code and is
            // reported upward. Before the list loads, only the text is set, and the effect runs
            // again when allCities changes. A null city, or one with no code and no name, changes
            // nothing.
            if(selectedCiy != null && selectedCiy.code?.isEmpty() == true && !selectedCiy.name.isNullOrEmpty()){
                
            Log.v("_selectedCityccccc", viewModel.selectedCity.value.toString())
            val selectedCity =
                allCities?.find {it -> it.name == viewModel.selectedCity.value.name
                }
            cityText.value = viewModel.selectedCity.value.name.toString()
            if (selectedCity != null) {
                Log.v("_selectedCityccccc", selectedCity.toString())
                selectedCityState.value = selectedCity
                onCitySelected(City(
                    selectedCityState.value.code,
                    selectedCityState.value.name
                ))
                
            }
            Log.v("_selectedCityddd", selectedCityState.value.toString())
            }
        }
        
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Picking an item only reports it upward; the highlighted choice changes only when the
            // caller passes that city back as selectedCiy.
            SearchableDropdown(
                items = cityOptions,
                optionalSearchText = cityText.value,
                placeHolderString = stringResource(R.string.select_city),
                selected = AutoCompleteClass(
                    selectedCityState.value.code, selectedCityState.value.name
                ),
                onItemSelected = {
                    onCitySelected(City(it.code, it.name))
                }
            )
        }
    }
}
