/*
 * A composable district picker asks the Hilt view model to load the districts of the given city
 * and collects its district state. It maps each Area to an AutoCompleteClass item and shows the
 * items in a SearchableDropdown. A choice from the caller overrides the locally remembered one,
 * and a city change resets it. Picks go out only through onAreaSelected, as a new Area built from
 * the item's code and name.
 */
package com.kr.components.citiesandareas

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
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.GenericResponseState
import com.kr.components.R
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.components.textFieldComponent.STATE
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

@Composable
fun SelectAreaView(
    from: String,
    city: City? = null,
    selectedArea: Area? = null,
    onAreaSelected: (Area) -> Unit,
) {
    val context = LocalContext.current
    val model: CitiesAndAreasViewModel = hiltViewModel()
    val areaText = rememberSaveable { mutableStateOf("") }
    // This uses remember rather than rememberSaveable, so the choice survives only while the
    // composable stays in composition.
    val _selectedArea = remember { mutableStateOf(Area()) }

    // Reload the districts and clear the current choice whenever the city changes
    LaunchedEffect(key1 = city, block = {
        if (city != null && !city.code.isNullOrEmpty()) {
            city.code?.let {
                model.getDistricts(it, from)
                _selectedArea.value = Area()
            }
        }
    })

    // A null response gives a null areaList, which is shown below as an empty list.
    val areaState =
        model.districtState.collectAsState().value as GenericResponseState<List<Area?>>
    var areaList: MutableList<AutoCompleteClass>? =
        areaState.response?.map { AutoCompleteClass(it?.code, it?.name) }?.toMutableList()

    // This check runs on every recomposition. A caller area with a non-empty code therefore wins
    // over the reset done in the LaunchedEffect.
    if (selectedArea != null && !selectedArea.code.isNullOrEmpty()) {
        _selectedArea.value = selectedArea
        Log.v("_selectedArea", _selectedArea.value.name.toString())
    }

    Box {

        Column(modifier = Modifier.padding(10.dp)) {

            // The selection lambda is keyed on onAreaSelected, so it is rebuilt only when the
            // caller passes a new callback.
            SearchableDropdown(
                items = areaList ?: listOf(),
                optionalSearchText = areaText.value,
                placeHolderString = stringResource(R.string.district),
                selected = AutoCompleteClass(
                    _selectedArea.value.code,
                    _selectedArea.value.name
                ),
                textFileSTATE = STATE.White,
                _trailingIcon = R.drawable.ic_right_arrow,
                onItemSelected = remember(onAreaSelected) {
                    { item ->
                        onAreaSelected(
                            Area(
                                code = item.code,
                                name = item.name
                            )
                        )
                    }
                }
            )
        }
    }
}
