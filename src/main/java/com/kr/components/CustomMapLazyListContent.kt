/*
 * Fills a lazy list with one clickable row per autocomplete suggestion held by the view model.
 * Tapping a row copies its address into the search text and empties the suggestion list. It then
 * asks the view model for that result's coordinates, passing the shared camera state and scope.
 * Finally it copies the view model's current coordinate into the shared latlng state.
 */
package com.kr.components

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class CustomMapLazyListContent constructor(
    private val viewModel: LocationViewModel,
    private val cameraPositionState: CameraPositionState,
    private val scope: CoroutineScope,
    private val searchText: MutableState<String>,
    private val latlng: MutableState<LatLng>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The suggestions are read each time this content lambda runs, and an empty list yields no
        // rows.
        val result = viewModel.locationAutofill
        lazyListScope.items(result) { result ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable {
                    searchText.value = result.address
                    viewModel.locationAutofill.clear()
                    viewModel.getCoordinates(
                        result,
                        cameraPositionState,
                        scope
                    )
                    // This is read after getCoordinates returns, so it holds whatever that call
                    // has set by then.
                    latlng.value = viewModel.currentLatLong
                    Log.v("latlng", latlng.value.toString())
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(text = result.address)
            }
        }
    }
}
