/*
 * Loads an order's tracking details through a use case flow and animates a car marker between the
 * car's last two reported locations, exposing both as Compose state. Each tracking result is
 * mapped into a fresh GenericResponseState, and a success also stores the model in
 * trackingDetailsData. For the marker, updateCarLocation shifts the stored location into
 * previousLatLng and keeps the new one. Repeated animator calls with a fraction then move and turn
 * the marker between those two points. animator does nothing until updateCarLocation has run at
 * least once, because previousLatLng starts as null.
 */
package com.kr.ui_profileorder.tracking

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.android.gms.maps.model.LatLng
import com.kr.components.GenericResponseState
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.orders_domain.model.TrackingDetailsCustomModel
import com.kr.orders_interactors.trackingUseCases.TrackingDetailsUsecase
import com.kr.ui_profileorder.tracking.utilities.MapUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TrackingViewModel
@Inject
constructor(
    val imageLoader: ImageLoader,
    private val trackingUseCase: TrackingDetailsUsecase,
) : ViewModel() {

    // Every result replaces this whole object, so the UI sees one state per emission: loading, a
    // response or an error.
    val trackingState = mutableStateOf(GenericResponseState<TrackingDetailsCustomModel>())
    var trackingDetailsData: MutableState<TrackingDetailsCustomModel?> = mutableStateOf(null)

    private val _currentLatLng = MutableStateFlow<LatLng?>(null)
    val currentLatLng: StateFlow<LatLng?> = _currentLatLng.asStateFlow()

    // previous position, used to animate the car marker
    var previousLatLng: MutableStateFlow<LatLng?> = MutableStateFlow(null)

    var markerPosition = mutableStateOf<LatLng?>(null)

    // An anchor of (0.5, 0.5) puts the centre of the marker icon on its position, so turning the
    // icon spins it in place.
    var markerAnchor: MutableState<Offset> = mutableStateOf(Offset(0.5f, 0.5f))

    var markerRotation: MutableState<Float> = mutableStateOf(0f)


    private val _markerPosition = MutableStateFlow<LatLng?>(null)
    val markerPositionFlow: StateFlow<LatLng?> = _markerPosition

    val scope = CoroutineScope(Dispatchers.IO)


    fun updateCurrentLatLng(latLng: LatLng) {
        _currentLatLng.value = latLng
    }

    fun updateCarLocation(latLng: LatLng) {

        // On the first call, current, previous and marker position are all the same point, so the
        // marker shows without a jump. Any later animator call then stays on that point.
        if (previousLatLng.value == null) {
            //initial setup
            _currentLatLng.value = latLng
            previousLatLng.value = _currentLatLng.value
            markerPosition.value = _currentLatLng.value
            markerAnchor.value = Offset(0.5f, 0.5f)
        } else {

            // The order matters here: previous must take the old current value before it is
            // overwritten, or both would hold the new point and no movement would be animated.
            previousLatLng.value = _currentLatLng.value
            _currentLatLng.value = latLng

        }
    }

    // moves the marker and turns it towards the heading from the previous position
    fun animator(_multiplier: Float) {


        if (_currentLatLng.value == null || previousLatLng.value == null) {
            return
        }

        // This is a linear blend of the two points. For example, previous latitude 10, current
        // latitude 20 and multiplier 0.25 give 20*0.25 + 10*0.75 = 12.5. A multiplier of 0 stays
        // at previous and 1 reaches current.
        var newPosition = _currentLatLng.value?.let { endLatLng ->
            val startLatLng = previousLatLng.value ?: endLatLng
            LatLng(
                endLatLng.latitude * _multiplier + startLatLng.latitude * (1 - _multiplier),
                endLatLng.longitude * _multiplier + startLatLng.longitude * (1 - _multiplier)
            )
        }
        markerPosition.value = newPosition
        // The heading runs from the previous point to the blended point. The early return above
        // means neither fallback LatLng is used.
        val newBearing = MapUtils.getRotation(
            previousLatLng.value ?: LatLng(0.0, 0.0),
            newPosition ?: LatLng(0.0, 0.0)
        )

        // A NaN bearing is skipped, so the marker keeps its last heading rather than being given
        // an invalid rotation.
        if (!newBearing.isNaN()) {
            markerRotation.value = newBearing
        }

        markerAnchor.value = Offset(0.5f, 0.5f)
    }

    fun trackingDetails(orderId: String) {
        Log.v("tracking ", " details-> calling...")
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        trackingUseCase(orderId).onEach { result ->
            when (result) {

                is Resource.Success -> {
                    trackingState.value = GenericResponseState(
                        isLoading = false,
                        response = result.data,
                    )
                    trackingDetailsData.value = trackingState.value.response as TrackingDetailsCustomModel

                    Log.v("tracking ",
                        "details-> Success ${result.data?.result?.firebaseNode}")


                }
                is Resource.ErrorArray -> {
                    trackingState.value = GenericResponseState(
                        isLoading = false,
                        error = result.errorArray
                    )

                    Log.v("tracking ",
                        "details-> ErrorArray ${result.data?.error}}")


                }

                is Resource.ErrorObjectDBS -> {
                    trackingState.value = GenericResponseState(
                        isLoading = false,
                        errorsString = result.errorObjectDbs?.error?.message,
                    )
                    Log.v("tracking ",
                        "details-> ErrorObject ${result.errorObjectDbs?.error?.message}}")


                }

                is Resource.ErrorString -> {
                    // A plain error string is wrapped as a one-entry ErrorResponse, so the UI
                    // reads it through the same error field as ErrorArray.
                    trackingState.value = GenericResponseState(
                        isLoading = false,
                        error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorString)))
                    )
                }

                is Resource.Loading -> {
                    // Loading replaces the whole state object, so any earlier response or error is
                    // no longer held in trackingState.
                    trackingState.value = GenericResponseState(isLoading = true)

                    Log.v("tracking ",
                        "details-> Loading ")

                }

                else -> Log.v("tracking ",
                    "details-> else $result ")
            }
        }.launchIn(viewModelScope)
    }


}
