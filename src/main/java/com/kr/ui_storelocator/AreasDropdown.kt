/*
 * Shows a searchable district dropdown built from a list of Area values, rebuilding its items
 * whenever the list changes. Picking an item writes its name and code into the view model's state
 * and then runs the callback.
 */
package com.kr.ui_storelocator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.Area

@Composable
fun AreasDropdown(
    list : List<Area?>?,
    viewModel : StoreLocatorViewModel,
    optionalSearchText : String? = "",
    callback : () -> Unit
) {

    var expandedDistrict by remember {
        mutableStateOf(false)
    }
    // remember keeps this snapshot list across recompositions, so SearchableDropdown recomposes
    // when its contents change.
    val districtsComponentSearchList = remember {
        mutableStateListOf<AutoCompleteClass>()
    }

    // Runs again whenever list changes, but a null or empty list leaves the previous items in
    // place instead of clearing them.
    LaunchedEffect(key1 = list) {
        if (!list.isNullOrEmpty()) {

            // Cleared first so that items from an earlier list do not pile up.
            districtsComponentSearchList.clear()
            list.forEach {
                // A null Area becomes an item with null code and null name.
                districtsComponentSearchList += AutoCompleteClass(
                    code = it?.code,
                    name = it?.name
                )
            }
        }
    }


    Column(modifier = Modifier.padding(bottom = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        SearchableDropdown(
            items = districtsComponentSearchList,
            optionalSearchText = optionalSearchText,
            placeHolderString = stringResource(R.string.district),
            onItemSelected = { dd ->
                viewModel.commmingFromFindLocation.value = false
                expandedDistrict = false
                viewModel.districtName.value = dd.name ?: ""
                viewModel.districtCode.value = dd.code ?: ""
                viewModel.selectedArea.value = Area(
                    code = dd.code,
                    name = dd.name
                )
                callback()
            }
        )
    }

}
