/*
 * Shows a searchable pharmacy picker and turns the chosen pharmacy code, together with the view
 * model's city and district codes, into a store lookup. Incoming pharmacy types are copied into a
 * local state list of code/name entries. A deep-link code can preselect one of them by writing its
 * name and code into the view model. A second effect watches the view model's pharmacy code and
 * picks an area, city or pharmacy-only query. Choosing an item writes the code back into the view
 * model, which restarts that effect, and then calls onAllPharmaciesClick.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.domain.PharmaciesTypesResponse

@Composable
fun PharmaciesDropdown(
    pharmaciesList : List<PharmaciesTypesResponse>,
    viewModel: StoreLocatorViewModel,
    pharmacyCodeDeeplink: String ="",
    _optionalSearchText: String= "",
    onAllPharmaciesClick: ()-> Unit,
) {


    val context = LocalContext.current
    var expandedPharmacies by remember { mutableStateOf(false) }
    // Holds one default entry until the first non-empty pharmaciesList replaces it.
    val pharmaComposeSearchList = remember {mutableStateListOf(
        AutoCompleteClass()) }


    // remember without keys keeps the first deep-link code, so later changes to
    // pharmacyCodeDeeplink are not picked up.
    var deepLinkPharmacyCode by remember { mutableStateOf(pharmacyCodeDeeplink) }

    var optionalSearchTextState by remember { mutableStateOf("") }



    // Restarts whenever pharmaciesList changes. An empty list leaves the current entries in place
    // but still runs the deep-link match below.
    LaunchedEffect(pharmaciesList) {
        if (pharmaciesList.isNotEmpty()) {
            pharmaComposeSearchList.clear()
            for (pharmacy in pharmaciesList) {
                pharmaComposeSearchList.add(
                    AutoCompleteClass(
                        pharmacy?.code,
                        pharmacy?.name
                    )
                )
            }
        }

        // Pre-select the pharmacy passed in through the deep link
        if (deepLinkPharmacyCode.isNotEmpty()) {
            if(pharmaComposeSearchList != mutableStateListOf(AutoCompleteClass())){
                val iterator = pharmaComposeSearchList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The loop does not stop at a match, so if codes repeat, the last matching
                    // entry wins.
                    if (item.code == deepLinkPharmacyCode) {
                        optionalSearchTextState = item.name ?: ""
                        viewModel.pharmaciesName.value = item.name ?: ""
                        viewModel.pharmaciesCode.value = item.code ?: ""
                    }
                }
            }
        }
    }

    LaunchedEffect(viewModel.pharmaciesCode.value) {
        Log.v("upper", viewModel.pharmaciesCode.value)

        // Copies the view model's name into the search text so a selection made elsewhere, such as
        // the deep link, shows in the field.
        optionalSearchTextState = viewModel.pharmaciesName.value
        // The most specific query is tried first. ALL is sent as an empty pharmacy code, so code
        // ALL with city C and district D gives getStoresByArea(D, "").
        if (viewModel.pharmaciesCode.value.length > 0 && viewModel.cityCode.value.length > 0 && viewModel.districtCode.value.isNotEmpty()) {
            if (viewModel.pharmaciesCode.value == "ALL"){
                viewModel.getStoresByArea(viewModel.districtCode.value ?: "", "")
            }else {
                viewModel.getStoresByArea(viewModel.districtCode.value ?: "", viewModel.pharmaciesCode.value)
            }
        } else {
            if (viewModel.pharmaciesCode.value.length > 0 && viewModel.cityCode.value.length > 0) {
                if (viewModel.pharmaciesCode.value == "ALL"){
                    viewModel.getStoresByCity("",viewModel.cityCode.value)
                }else {
                    // getStoresByCity takes the pharmacy code first and the city code second.
                    viewModel.getStoresByCity(viewModel.pharmaciesCode.value, viewModel.cityCode.value)
                }

            } else {
                // The pharmacy-only lookup runs only when no city or district is set. It is
                // skipped for ALL and while commmingFromFindLocation is true.
                if (viewModel.pharmaciesCode.value.length > 0 && viewModel.cityCode.value.length == 0 && viewModel.districtCode.value.length == 0) {

                if(viewModel.pharmaciesCode.value != "ALL" && !viewModel.commmingFromFindLocation.value) {
                    viewModel.getStoresByPharmacy(viewModel.pharmaciesCode.value)
                }
                }
            }
        }
    }

    Column(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchableDropdown(
            items = pharmaComposeSearchList,
            optionalSearchText = optionalSearchTextState,
            placeHolderString = stringResource(R.string.allPharmacies),
            onItemSelected = {
                selected ->
                viewModel.commmingFromFindLocation.value= false
                selected.apply {
                    // The name is stored next to the code so the effect keyed on pharmaciesCode
                    // can show it. That effect reruns only if the new code differs from the
                    // current one.
                    viewModel.pharmaciesName.value = this@apply.name?:""
                    expandedPharmacies = false
                    viewModel.pharmaciesCode.value = this@apply.code?:""
                    Log.v("pharmacy_dropDown","pharamcy: " + viewModel.pharmaciesCode.value +" , area "+viewModel.districtCode.value)
                  onAllPharmaciesClick()
                }
            }
        )
    }
}
