/*
 * Turns a cities response into auto-complete entries for a city search list. When the response has
 * no cities, it instead clears map-related state held by the caller. The caller owns every state
 * passed in, and this function only mutates them.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.gms.maps.model.LatLng
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.CitiesResponse

internal fun handleCitiesResult(
    result: CitiesResponse,
    cityComposeSearchList: androidx.compose.runtime.snapshots.SnapshotStateList<AutoCompleteClass>,
    optionIconMap: MutableState<Boolean>,
    mapArrayListOfLatLng: MutableState<ArrayList<LatLng>>,
    geoArrayList: MutableState<ArrayList<LatLng>>,
) {
    // A null or empty cities list falls through to the run branch below. Otherwise the search list
    // is cleared first, so its old entries are replaced rather than appended to.
    result.cities?.takeIf { it.isNotEmpty() }?.let { cities ->
        cityComposeSearchList.clear()
        // A null entry in the list still adds an entry with null code and name, because the safe
        // calls pass the nulls through.
        cities.forEach { autoCompleteCity ->
            cityComposeSearchList.add(
                AutoCompleteClass(
                    code = autoCompleteCity?.code,
                    name = autoCompleteCity?.name,
                ),
            )
        }
        Log.v(
            "stores",
            " result of : cites list ${cities.getOrNull(0)} || ${cityComposeSearchList.getOrNull(0)}",
        )
    } ?: run {
        // With no cities, the option flag is switched off and both coordinate lists are emptied in
        // place, without assigning new lists to the states.
        optionIconMap.value = false
        mapArrayListOfLatLng.value.clear()
        geoArrayList.value.clear()
    }
}
