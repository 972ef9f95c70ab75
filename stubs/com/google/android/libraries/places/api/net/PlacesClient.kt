// Stand-in for the Google Places SDK's PlacesClient (com.google.android.libraries.places:places, not served): predictions and places come from the platform Geocoder; a place id is the "latitude,longitude" of its address.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.Executors

class PlacesClient(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor()

    @Suppress("DEPRECATION")
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.call(executor) {
            val addresses = Geocoder(context).getFromLocationName(request.query, 5).orEmpty()
            FindAutocompletePredictionsResponse(addresses.map { address ->
                AutocompletePrediction("${address.latitude},${address.longitude}", address.getAddressLine(0) ?: "")
            })
        }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.call(executor) {
            // Only the "latitude,longitude" ids that findAutocompletePredictions makes can be
            // parsed here. Any other id, such as a real Places id, fails the task with a parse or
            // index error. placeFields is ignored, and the place always carries just its id and
            // position.
            val (latitude, longitude) = request.placeId.split(",").map { it.trim().toDouble() }
            FetchPlaceResponse(Place(request.placeId, LatLng(latitude, longitude)))
        }
}

class FindAutocompletePredictionsRequest private constructor(val query: String) {
    class Builder {
        private var query = ""
        fun setQuery(query: String?): Builder = apply { this.query = query ?: "" }
        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>): FetchPlaceRequest = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
