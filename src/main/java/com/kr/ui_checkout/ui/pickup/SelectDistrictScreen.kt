/*
 * Shows a searchable dropdown of districts (areas) for the chosen city during checkout pickup.
 * When the city argument changes, an effect clears the view model's area list and the local
 * selection, then asks the view model to load areas for that city's code, using its user type and
 * cart id. On each recomposition the loaded response is mapped into dropdown items, and a
 * non-empty incoming area replaces the local selection. Picking an item turns it back into an Area
 * and passes it to the caller.
 */
package com.kr.ui_checkout.ui.pickup

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

@Composable
fun SelectDistrictScreen(
    viewModel: CheckoutStoresViewModel,
    city: City? = null,
    area: Area? = null,
    onAreaSelected: (Area) -> Unit
) {
    val mContext = LocalContext.current
    val selectedCity = remember {
        mutableStateOf("")
    }
    val _selectedArea = remember {
        mutableStateOf(Area())
    }
    // Keyed on city, so it reruns only when the city value changes. A null city, or one with an
    // empty code, only clears the list and selection and loads nothing.
    LaunchedEffect(key1 = city) {
        if (city?.code?.isNotEmpty() == true) {
            viewModel.resetAreaList()
            _selectedArea.value = Area()
            viewModel.getCheckoutAreas(
                userType = viewModel.userType.value,
                cartId = viewModel.cartId.value,
                cityCode = city?.code?:"",
            )
        } else {
            viewModel.resetAreaList()
            _selectedArea.value = Area()
        }

        Log.v("checkout_area",area.toString());
        Log.v("selectedCity.value", " is ${viewModel.selectedCity.value} , ${viewModel.selectedArea.value}")
    }
    // A new lazy delegate is made on each composition, so it reads the latest state every time. A
    // null response gives an empty item list.
    val areas by lazy {
        viewModel.checkOutAreasState.value.response ?: emptyList()
    }
    var areasObjects =
        areas.map {
            AutoCompleteClass(
                code = it.code,
                name = it.name
            )
        }.toMutableList()
    // This runs on every recomposition, so a non-empty area argument sets the selection back after
    // the effect above resets it.
    if (area?.code?.isNotEmpty() == true) {
        _selectedArea.value = area
        Log.v("_selectedArea", _selectedArea.value.name.toString())
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Column(modifier = Modifier.padding(10.dp)) {
            SearchableDropdown(
                items = areasObjects,
                optionalSearchText = if (_selectedArea.value?.name?.isNullOrEmpty() == false) _selectedArea.value.name!! else selectedCity.value,
                placeHolderString = stringResource(com.kr.components.R.string.district),
                selected = AutoCompleteClass(code = _selectedArea.value?.code, name = _selectedArea.value?.name),
                onItemSelected = remember(onAreaSelected) {
                    {
                        onAreaSelected(
                            Area(
                                code = it.code,
                                name = it.name
                            )
                        )
                    }
                }
            )
        }
    }
}
