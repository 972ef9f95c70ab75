/*
 * Shows a searchable dropdown of checkout cities and reports the chosen one to the caller. The
 * view model fetches cities for the current user type and cart. Each recomposition maps its held
 * response into dropdown items carrying city code and name, and a pick is turned back into a City.
 */
package com.kr.ui_checkout.ui.pickup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    viewModel: CheckoutStoresViewModel,
    city: City? = null,
    onCitySelected: (City) -> Unit
) {
    val context = LocalContext.current
    // Keyed on the cart id, which the pick-up screen sets once it has read the stored one, as the
    // stores list does; the fetch runs when it is known.
    LaunchedEffect(viewModel.cartId.value) {
        if (viewModel.cartId.value.isNotBlank()) {
            viewModel.getCheckoutCities(viewModel.userType.value, viewModel.cartId.value)
        }
    }
    // The lazy is rebuilt on each recomposition, so it reads the response held at that pass; a
    // missing response gives an empty list.
    val list by lazy {
        viewModel.checkOutCitiesState.value.response ?: emptyList()
    }
    val cities = list.map { AutoCompleteClass(it.code, it.name) }.toMutableList()
    Box {
        Column(
            modifier = Modifier.padding(10.dp)
        ) {
            // With no preselected city, the search text is empty and the selected item has a null
            // code and name.
            SearchableDropdown(
                items = cities,
                optionalSearchText = city?.name ?: "",
                placeHolderString = stringResource(id = R.string.select_city),
                selected = AutoCompleteClass(city?.code, city?.name),
                onItemSelected = { onCitySelected(City(it.code, it.name)) }
            )
        }
    }
}
