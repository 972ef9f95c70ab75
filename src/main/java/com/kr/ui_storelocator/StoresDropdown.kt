/*
 * Renders a searchable dropdown of store names and, when an item is picked, writes that store into
 * the view model's state and reports its code and name to the caller. The dropdown's options are
 * rebuilt from storesList each time that input changes.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.core_domain.model.Store

@Composable
fun StoresDropdown(
    storesList: List<Store>?,
    viewModel: StoreLocatorViewModel,

    optionalSearchText: String = "",

    onItemCLicked: (cityCode: String, cityName: String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // The remembered snapshot list outlives recompositions, so rebuilding it in place updates the
    // dropdown without creating a new list.
    var searchList = remember { mutableStateListOf<AutoCompleteClass>() }
    LaunchedEffect(storesList) {
        Log.v("storesDropDown", " is $storesList")
        // A null or empty storesList leaves the earlier options in place rather than clearing
        // them.
        if (storesList != null && storesList.isNotEmpty()) {
            searchList.clear()
            for (store in storesList) {
                searchList.add(AutoCompleteClass(store?.name, store?.name))
            }
        }
    }

    Column(Modifier.padding(bottom = 16.dp)) {
        Log.v("optionaltextcity", " is $searchList")
        SearchableDropdown(
            searchList,
            optionalSearchText,
            labelText = stringResource(R.string.store_number)
        ) { selectedItem ->
            viewModel.resetSelections()
            viewModel.storeNameFromList.value = selectedItem.name ?: ""
            viewModel.storeCodeFromList.value = selectedItem.code ?: ""
            viewModel.selectedStoreFromList.value = Store(
                code = selectedItem.code,
                name = selectedItem.name
            )

            // Missing code or name values reach the caller as empty strings, matching what was
            // stored in the view model.
            onItemCLicked(selectedItem.code ?: "", selectedItem.name ?: "")
            expanded = false
        }
    }
}
