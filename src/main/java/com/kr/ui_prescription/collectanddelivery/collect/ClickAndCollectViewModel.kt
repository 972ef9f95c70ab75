/*
 * Holds the screen state for choosing a pickup city, area and store, and loads each list through
 * its own use case. Each loader method collects its use case's flow in viewModelScope, turns every
 * Resource emission into a new CollectState stored in a private MutableState, and switches the
 * shared LoaderManager spinner on or off. The UI reads these results through the read-only State
 * views. The selection fields, prescription name and attachment list are plain Compose state that
 * callers read and write directly. Nothing in the methods ties the calls together, so the city and
 * area codes come from the caller.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.android.gms.maps.model.LatLng
import com.kr.components.loader.LoaderManager
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.prescriptioncollect.PickUpCitiesModel
import com.kr.prescription_domain.prescriptioncollect.PickUpDistrictsModel
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel
import com.kr.prescription_interactors.prescriptioncollect.PickUpDistrictsUseCase
import com.kr.prescription_interactors.prescriptioncollect.PickUpStoreUseCase
import com.kr.prescription_interactors.prescriptioncollect.PickupCitiesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ClickAndCollectViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val citiesUseCase: PickupCitiesUseCase,
    private val areasUseCase: PickUpDistrictsUseCase,
    private val storesByAreaUseCase: PickUpStoreUseCase
) : ViewModel() {

    /**
     * The selections start as default-constructed objects rather than null, so readers can access
     * their fields without a null check.
     */
    var selectedCity = mutableStateOf(City())
    var selectedArea = mutableStateOf(Area())
    var selectedAreaInitial = mutableStateOf(Area())

    //store details
    val selectedStore: MutableState<Store?> = mutableStateOf(null)
    /**
     * Unlike selectedStore, this starts as a default Store, so it is never null.
     */
    var selectedDefaultStore = mutableStateOf(Store())
    var selectedAreaString = mutableStateOf("")

    /**
     * Stays at latitude 0.0, longitude 0.0 until a caller assigns a location.
     */
    var selectedUserLocation = mutableStateOf(LatLng(0.0, 0.0))

    /**
     * Only the view model writes the MutableState; the public State below gives composables a
     * read-only view of the same object, so each assignment triggers recomposition.
     */
    private val _citiesState: MutableState<CollectState<PickUpCitiesModel>> = mutableStateOf(CollectState())
    val citiesState: State<CollectState<PickUpCitiesModel>> = _citiesState
    private val _areasState: MutableState<CollectState<PickUpDistrictsModel>> = mutableStateOf(CollectState())
    val areasState: State<CollectState<PickUpDistrictsModel>> = _areasState
    private val _storesByAreaState: MutableState<CollectState<PickUpStoresModel>> = mutableStateOf(CollectState())
    val storesByAreaState: State<CollectState<PickUpStoresModel>> = _storesByAreaState


    var prescriptionName = mutableStateOf("")
    var handleFromAll = mutableStateOf("")

    /**
     * A snapshot list, so adding or removing an attachment recomposes any composable that reads
     * it.
     */
    var attachementList = mutableStateListOf<AttachedFileModel>()

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. A typical sequence of Loading then Success leads to isLoading=true with the
     * spinner shown, then isLoading=false with the data and the spinner hidden.
     */
    fun getClickAndCollectCities(userId: String) {
        citiesUseCase.invoke(userId)
            .onEach { resource ->
                if (resource is Resource.Success) {
                    // Replaces the whole state, so any earlier error is cleared along with the
                    // loading flag.
                    _citiesState.value = CollectState(isLoading = false, response = resource.data, null)
                    LoaderManager.showLoader(false)
                    Log.v("checkOutCitiesStateVM", _citiesState.value.toString())
                } else if (resource is Resource.ErrorArray) {
                    // The response is set to null, so after a failure the UI sees only the error
                    // and not the earlier list.
                    _citiesState.value = CollectState(isLoading = false, response = null, error = resource.errorArray)
                    LoaderManager.showLoader(false)
                    Log.v("checkOutCitiesStateErrorVM", _citiesState.value.toString())
                } else if (resource is Resource.Loading) {
                    // A Loading emission also clears the previous response and error.
                    _citiesState.value = CollectState(isLoading = true, response = null, null)
                    LoaderManager.showLoader(true)
                } else if (resource is Resource.ErrorObject) {
                    // Only the spinner is hidden here; the state keeps its last value.
                    LoaderManager.showLoader(false)
                } else {
                    // Any other Resource subtype also only hides the spinner and leaves the state
                    // unchanged.
                    LoaderManager.showLoader(false)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same emission-to-state mapping as the cities call, but writes only to the areas
     * state, so the two lists load independently.
     */
    fun getClickAndCollectAreas(userId: String, cityCode: String) {
        areasUseCase.invoke(userId,cityCode)
            .onEach { resource ->
                if (resource is Resource.Success) {
                    _areasState.value = CollectState(isLoading = false, response = resource.data, null)
                    LoaderManager.showLoader(false)
                    Log.v("checkOutAreasStateVM", _areasState.value.toString())
                } else if (resource is Resource.ErrorArray) {
                    _areasState.value = CollectState(isLoading = false, response = null, error = resource.errorArray)
                    LoaderManager.showLoader(false)
                    Log.v("checkOutAreasStateErrorVM", _areasState.value.toString())
                } else if (resource is Resource.Loading) {
                    _areasState.value = CollectState(isLoading = true, response = null, null)
                    LoaderManager.showLoader(true)
                } else if (resource is Resource.ErrorObject) {
                    LoaderManager.showLoader(false)
                } else {
                    LoaderManager.showLoader(false)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The city code, area code and gps string may be null and are passed unchanged to the use
     * case.
     */
    fun getStoresByArea(userId: String, cityCode: String?, areaCode: String?, gps: String?) {
        storesByAreaUseCase.invoke(userId,cityCode, areaCode,gps)
            .onEach { resource ->
                if (resource is Resource.Success) {
                    _storesByAreaState.value = CollectState(isLoading = false, response = resource.data, null)
                    LoaderManager.showLoader(false)
                    Log.v("storesByAreaStateVM", _storesByAreaState.value.toString())
                } else if (resource is Resource.ErrorArray) {
                    _storesByAreaState.value = CollectState(isLoading = false, response = null, error = resource.errorArray)
                    LoaderManager.showLoader(false)
                    Log.v("storesByAreaStateErrorVM", _storesByAreaState.value.toString())
                } else if (resource is Resource.Loading) {
                    _storesByAreaState.value = CollectState(isLoading = true, response = null, null)
                    LoaderManager.showLoader(true)
                } else if (resource is Resource.ErrorObject) {
                    LoaderManager.showLoader(false)
                } else {
                    LoaderManager.showLoader(false)
                }
            }
            .launchIn(viewModelScope)
    }
}
