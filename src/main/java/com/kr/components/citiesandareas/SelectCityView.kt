/*
 * Shows a searchable dropdown of cities that CitiesAndAreasViewModel loads for `from`, and passes
 * the picked city to onCitySelected. The fetch is started once, and the view model's citiesState
 * flow is collected so each city becomes an AutoCompleteClass with its code and name. The
 * selection on screen comes from remembered local state, which selectedCiy overwrites on each
 * recomposition when it has a non-empty code.
 */
package com.kr.components.citiesandareas

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.R
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.components.textFieldComponent.STATE
import com.kr.core_domain.model.City

@Composable
fun SelectCityView(
    from: String,
    selectedCiy: City? = null,
    onCitySelected: (City) -> Unit
) {
    val viewModel: CitiesAndAreasViewModel = hiltViewModel()
    val context = LocalContext.current
    // A Unit key runs the fetch once per entry into composition, so a later change of `from` does
    // not fetch again.
    LaunchedEffect(key1 = Unit) {
        viewModel.getCities(from)
    }
    val response = viewModel.citiesState.collectAsState().value.response
    // A null response leaves q null, and the dropdown then gets an empty list.
    val q = response?.map {
        AutoCompleteClass(
            it?.code,
            it?.name
        )
    }?.toMutableList()

    // Starts as an empty City, so nothing is shown as selected until a city with a code is passed
    // in.
    var selectedCity by remember {
        mutableStateOf(City())
    }
    // Only a city with a non-empty code is taken over as the current selection
    if (selectedCiy != null && (selectedCiy.code != null && selectedCiy.code!!.isNotEmpty())) {
        selectedCity = selectedCiy
        Log.v("_selectedCity", selectedCity.name.toString())
    }

    val search = rememberSaveable { mutableStateOf("") }
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Picking an item only calls onCitySelected and does not change selectedCity, so the
            // shown selection changes only when the caller passes the city back as selectedCiy.
            SearchableDropdown(
                items = q ?: emptyList(),
                optionalSearchText = search.value,
                placeHolderString = stringResource(id = R.string.select_city),
                selected = AutoCompleteClass(code = selectedCity.code, name = selectedCity.name),
                textFileSTATE = STATE.White,
                _trailingIcon = R.drawable.ic_right_arrow,
                onItemSelected = { item ->
                    onCitySelected(City(code = item.code, name = item.name))
                })
        }
    }
}
