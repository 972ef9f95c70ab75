/*
 * Holds a PlacesClient that the screen provides and uses it for two jobs. It writes autocomplete
 * suggestions into a Compose state list, and it fetches a picked suggestion's coordinates, which
 * are stored in currentLatLong and can drive a camera animation. setPlacesClient must be called
 * first; until then, searchPlaces returns without doing anything and getCoordinates returns
 * currentLatLong unchanged.
 */
package com.kr.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Search behind CustomMap: Places suggestions for the typed text, and the coordinates of a picked
 * suggestion.
 */
@HiltViewModel
class LocationViewModel @Inject constructor() : ViewModel() {

    private var placesClient: PlacesClient? = null

    /**
     * Only the newest search may write results. Starting a search cancels the previous job, so a
     * slow answer for "ph" cannot overwrite the list for "pharm".
     */
    private var searchJob: Job? = null

    val locationAutofill = mutableStateListOf<AutocompleteResult>()

    /**
     * Starts at (0.0, 0.0) and is returned unchanged whenever no client is set or a lookup fails,
     * so a failed pick keeps the last known point.
     */
    var currentLatLong by mutableStateOf(LatLng(0.0, 0.0))
        private set

    fun setPlacesClient(client: PlacesClient) {
        placesClient = client
    }

    fun searchPlaces(query: String) {
        val client = placesClient ?: return
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val request = FindAutocompletePredictionsRequest.builder().setQuery(query).build()
            val predictions = try {
                client.findAutocompletePredictions(request).await().autocompletePredictions
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // After an error the previous suggestions stay in the list.
                return@launch
            }
            // The old suggestions stay visible while the request runs and are swapped only when
            // the answer arrives.
            locationAutofill.clear()
            locationAutofill.addAll(predictions.map { AutocompleteResult(it.getFullText(null).toString(), it.placeId) })
        }
    }

    suspend fun getCoordinates(result: AutocompleteResult): LatLng {
        val client = placesClient ?: return currentLatLong
        val request = FetchPlaceRequest.newInstance(result.placeId, listOf(Place.Field.LAT_LNG))
        currentLatLong = try {
            // A place without a LatLng leaves currentLatLong as it was.
            client.fetchPlace(request).await().place.latLng ?: currentLatLong
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            currentLatLong
        }
        return currentLatLong
    }

    /**
     * Runs the suspend lookup in the caller's scope, then animates the camera to the result, which
     * is (0.0, 0.0) if nothing has been found yet.
     */
    fun getCoordinates(result: AutocompleteResult, cameraPositionState: CameraPositionState, scope: CoroutineScope) {
        scope.launch {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(getCoordinates(result)))
        }
    }
}
