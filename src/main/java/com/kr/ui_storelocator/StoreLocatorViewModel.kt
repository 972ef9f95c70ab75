/*
 * Backs the store locator screen: it loads cities and pharmacy types as soon as it is built,
 * districts on request, and stores through one of four queries (area plus service, store type,
 * city, or location). Each use case returns a flow of Resource that is collected in viewModelScope
 * and turned into a GenericResponseState. Success fills response, ErrorArray fills error, and
 * Loading sets isLoading. Every store query first nulls all four store flows through resetStores,
 * so only the latest query's flow holds data. Compose state fields hold the user's picks and
 * codes, and separate reset functions clear different subsets of them.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.android.gms.maps.model.LatLng
import com.kr.components.GenericResponseState
import com.kr.core.CITIES
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_interactors.usecase.CitiesUseCase
import com.kr.core_interactors.usecase.DistrictUseCase
import com.kr.core_interactors.usecase.stores.FindStoresByLocationUseCase
import com.kr.domain.PharmaciesTypesResponse
import com.kr.storelocator_interactors.PharmaciesTypesUseCase
import com.kr.storelocator_interactors.StoreByCityUseCase
import com.kr.storelocator_interactors.StoreByStoreTypeUseCase
import com.kr.storelocator_interactors.StoresByAreaPharmacyTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the use cases and the SavedStateHandle. imageLoader is public so screens can reuse
 * the same Coil loader.
 */
@HiltViewModel
class StoreLocatorViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val citiesUseCase: CitiesUseCase,
    private val districtUseCase: DistrictUseCase,
    private val pharmaciesTypeUseCase: PharmaciesTypesUseCase,
    private val storesByAreaAndPharmacyUseCase: StoresByAreaPharmacyTypeUseCase,
    private val storesByLocationUseCase: FindStoresByLocationUseCase,
    private val storeByStoreTypeUseCase: StoreByStoreTypeUseCase,
    private val storeByCityUseCase: StoreByCityUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts from a default GenericResponseState, so collectors see a value before the first
     * emission.
     */
    private val _citiesState = MutableStateFlow(GenericResponseState<List<City>>())
    val citiesState: StateFlow<GenericResponseState<List<City>>> = _citiesState

    private val _districtState = MutableStateFlow(GenericResponseState<List<Area>>())
    val districtState: StateFlow<GenericResponseState<List<Area>>> = _districtState

    private val _pharmaciesTypeState =
        MutableStateFlow(GenericResponseState<List<PharmaciesTypesResponse>>())
    val pharmaciesTypeState: StateFlow<GenericResponseState<List<PharmaciesTypesResponse>>> =
        _pharmaciesTypeState

    /**
     * The four store flows start null, and resetStores puts them back to null, which tells a
     * screen that this query has no result.
     */
    private val _storesByAreaState = MutableStateFlow<GenericResponseState<List<Store>>?>(null)
    var storesByAreaState: StateFlow<GenericResponseState<List<Store>>?> = _storesByAreaState
    private val _storesByLocationState = MutableStateFlow<GenericResponseState<List<Store>>?>(null)
    var storesByLocationState: StateFlow<GenericResponseState<List<Store>>?> =
        _storesByLocationState
    private val _storesByPharmacyState = MutableStateFlow<GenericResponseState<List<Store>>?>(null)
    var storesByPharmacyState: StateFlow<GenericResponseState<List<Store>>?> =
        _storesByPharmacyState

    /**
     * Inside this class the flag is only reset to false, by resetTheVM.
     */
    val commmingFromFindLocation = mutableStateOf<Boolean>(false)

    private val _storesByCityState = MutableStateFlow<GenericResponseState<List<Store>>?>(null)
    var storesByCityState: StateFlow<GenericResponseState<List<Store>>?> = _storesByCityState

    /**
     * Kotlin runs init in source order, so the properties declared below are not yet set here.
     * Both calls only write flows declared above this block.
     */
    init {
        Log.v("StoreLocatorViewModel", " call init")
        cities()
        getPharmaciesTypes()
    }

    var pharmaciesCode = mutableStateOf<String>("")
    var pharmaciesName = mutableStateOf<String>("")
    var districtCode = mutableStateOf<String>("")
    var districtName = mutableStateOf<String>("")
    var cityCode = mutableStateOf<String>("")
    var cityName = mutableStateOf<String>("")
    /**
     * Starts with one default Store rather than empty. resetSelections and resetTheVM clear it to
     * an empty list.
     */
    var stores = mutableStateListOf(Store())
    var userCurrentLocation = mutableStateOf(LatLng(0.0, 0.0))
    /**
     * Set by getStoresByArea, getStoresByPharmacy and getStoresByCity. getStoresByLocation leaves
     * it unchanged.
     */
    val currentStoreSource = MutableStateFlow(StoreSource.NONE)
    /**
     * Does not touch currentStoreSource, the selection fields or districtState.
     */
    fun resetStores() {
        Log.v("resetFunctions", " call resetStores")
        _storesByAreaState.value = null
        _storesByLocationState.value = null
        _storesByPharmacyState.value = null
        _storesByCityState.value = null
    }

    var selectedCity = mutableStateOf(City())
    var selectedArea = mutableStateOf(Area())
    var selectedStore = mutableStateOf<Store?>(null)
    var selectedUserLocation = mutableStateOf(LatLng(0.0, 0.0))

    /**
     * Differs from resetTheVM: this sets selectedStore to null and also clears
     * selectedUserLocation, but leaves commmingFromFindLocation alone. Neither function touches
     * the store flows or userCurrentLocation.
     */
    fun resetSelections() {
        Log.v("resetFunctions", " call resetSelections")
        selectedCity.value = City()
        selectedArea.value = Area()
        selectedStore.value = null

        pharmaciesCode.value = ""
        pharmaciesName.value = ""
        districtCode.value = ""
        districtName.value = ""
        cityCode.value = ""
        cityName.value = ""
        stores.clear()
        selectedUserLocation.value = LatLng(0.0, 0.0)
    }

    /**
     * Sets selectedStore to an empty Store() instead of null and clears commmingFromFindLocation.
     * selectedUserLocation keeps its value.
     */
    fun resetTheVM() {
        commmingFromFindLocation.value = false
        pharmaciesCode.value = ""
        pharmaciesName.value = ""
        districtCode.value = ""
        districtName.value = ""
        cityCode.value = ""
        cityName.value = ""
        stores.clear()
        selectedCity.value = City()
        selectedArea.value = Area()
        selectedStore.value = Store()
    }

    /**
     * ErrorObject is only logged, so the state keeps whatever it held before, for example
     * isLoading = true from an earlier Loading. Any Resource type not listed falls to the else
     * branch and clears loading.
     */
    private fun getPharmaciesTypes() {
        pharmaciesTypeUseCase().onEach { resource ->
            if (resource is Resource.Success) {
                _pharmaciesTypeState.value =
                    GenericResponseState(response = resource.data)
                Log.v("pharmaciesTypeState", resource.data.toString())
            } else if (resource is Resource.ErrorArray) {
                _pharmaciesTypeState.value = GenericResponseState(
                    error = resource.errorArray)
                Log.v("pharmaciesTypeState", resource.data.toString())
            } else if (resource is Resource.ErrorObject) {
                Log.v("pharmaciesTypeStateErrorObject", resource.data.toString())
            } else if (resource is Resource.Loading) {
                _pharmaciesTypeState.value = GenericResponseState(isLoading = true)
            } else {
                _pharmaciesTypeState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * CITIES.OTHER.from selects the city list this screen asks for. The same value is passed to
     * the district query.
     */
    private fun cities() {
        citiesUseCase(CITIES.OTHER.from).onEach { resource ->
            if (resource is Resource.Success) {
                _citiesState.value = GenericResponseState(response = resource.data)
                Log.v("cities", " from storeLocator " + _citiesState.value.toString())
            } else if (resource is Resource.ErrorArray) {
                _citiesState.value = GenericResponseState(
                    error = resource.errorArray)
            } else if (resource is Resource.Loading) {
                _citiesState.value = GenericResponseState(isLoading = true)
            } else {
                _citiesState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call starts its own collection, and earlier ones are not cancelled. If two are still
     * emitting, the last emission written to _districtState wins.
     */
    fun getDistricts(cityCode: String) {
        districtUseCase(cityCode, CITIES.OTHER.from).onEach { resource ->
            if (resource is Resource.Success) {
                _districtState.value = GenericResponseState(response = resource.data)
                Log.v("Districts", resource.data.toString())
            } else if (resource is Resource.ErrorArray) {
                _districtState.value = GenericResponseState(
                    error = resource.errorArray)
            } else if (resource is Resource.Loading) {
                _districtState.value = GenericResponseState(isLoading = true)
            } else {
                _districtState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The source is set before resetStores. This order is harmless because resetStores only nulls
     * the store flows.
     */
    fun getStoresByArea(areaCode: String, serviceCode: String) {
        currentStoreSource.value = StoreSource.AREA_AND_PHARMACY
        resetStores()
        // areaCode and serviceCode go to the use case unchanged. Unlike the store-type and city
        // queries, this one has an else branch that clears loading.
        storesByAreaAndPharmacyUseCase(areaCode, serviceCode).onEach { resource ->
            if (resource is Resource.Success) {
                _storesByAreaState.value =
                    GenericResponseState(response = resource.data)
                Log.v("storesByAreaAndPharmacy", resource.data.toString())
            } else if (resource is Resource.ErrorArray) {
                _storesByAreaState.value =
                    GenericResponseState(
                        error = resource.errorArray
                    )
            } else if (resource is Resource.Loading) {
                _storesByAreaState.value = GenericResponseState(isLoading = true)
            } else {
                _storesByAreaState.value = GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * There is no else branch, so an ErrorObject or any other Resource type leaves the flow as it
     * was, possibly still loading.
     */
    fun getStoresByPharmacy(serviceCode: String) {
        resetStores()
        currentStoreSource.value = StoreSource.STORE_TYPE
        storeByStoreTypeUseCase(serviceCode).onEach { resource ->
            if (resource is Resource.Success) {
                // Only _storesByPharmacyState is filled. The other three flows stay null after the
                // resetStores above.
                _storesByPharmacyState.value =
                    GenericResponseState(response = resource.data)
                Log.v("storesByStoreTypeSucces", resource.data.toString())
            } else if (resource is Resource.ErrorArray) {
                _storesByPharmacyState.value =
                    GenericResponseState(
                        error = resource.errorArray
                    )
                Log.v("storesByStoreTypeError", resource.data.toString())
            } else if (resource is Resource.Loading) {
                _storesByPharmacyState.value = GenericResponseState(isLoading = true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * serviceCode comes before cityCode here, so the argument order must match StoreByCityUseCase.
     */
    fun getStoresByCity(serviceCode: String, cityCode: String) {
        resetStores()
        currentStoreSource.value = StoreSource.CITY
        // As in the store-type query, a Resource that is not Success, ErrorArray or Loading leaves
        // the state unchanged.
        storeByCityUseCase(serviceCode, cityCode).onEach { resource ->
            if (resource is Resource.Success) {
                _storesByCityState.value =
                    GenericResponseState(response = resource.data)
                Log.v("_storesByCitySucces", resource.data.toString())
            } else if (resource is Resource.ErrorArray) {
                _storesByCityState.value =
                    GenericResponseState(
                        error = resource.errorArray
                    )
                Log.v("_storesByCityError", resource.data.toString())
            } else if (resource is Resource.Loading) {
                _storesByCityState.value = GenericResponseState(isLoading = true)
            }
        }.launchIn(viewModelScope)
    }


    fun getStoresByLocation(pharmacyCode: String, lat: String, lng: String) {
        resetStores()
        Log.v("getStoresByLocation", "pharmaciesCode: ${pharmaciesCode.value}")
        // "ALL" or an empty code means no service filter is applied
        val pharmacyFilter = if (pharmaciesCode.value != "ALL" && pharmaciesCode.value.isNotEmpty())
            pharmaciesCode.value else ""
        // The filter value and its type are either both set or both empty. For example, a code of
        // "P1" sends ("P1", "service"), while "ALL" or "" sends ("", "").
        val filterType =
            if (pharmaciesCode.value != "ALL" && pharmaciesCode.value.isNotEmpty()) "service"
            else ""

        // The filter comes from the pharmaciesCode state, not from the pharmacyCode parameter.
        // Latitude and longitude are passed on as the strings received.
        storesByLocationUseCase(
            pharmacyFilter,
            filterType,
            lat, lng
        ).onEach { resource ->
            if (resource is Resource.Success) {
                // Only the location flow gets results. currentStoreSource still holds whatever an
                // earlier query set.
                _storesByLocationState.value =
                    GenericResponseState(response = resource.data)
                Log.v("storesByLocation", " stores are  ${_storesByLocationState.toString()}")
            } else if (resource is Resource.ErrorArray) {
                _storesByLocationState.value =
                    GenericResponseState(
                        error = resource.errorArray
                    )
                Log.v("storesByLocation_error", " stores are  ${_storesByLocationState.value}")
            } else if (resource is Resource.Loading) {
                _storesByLocationState.value =
                    GenericResponseState(isLoading = true)
                Log.v("storesByLocation_error", " stores are  ${_storesByLocationState.value}")
            }
        }.launchIn(viewModelScope)


    }

    /**
     * Area and store-type results go back to null, but city results get an empty non-null state,
     * so a screen that tests for null sees a city result with no data. Location results,
     * pharmaciesName and the district fields are left untouched.
     */
    fun emptyViewModelState() {
        Log.v("inVIEWMODELSTORE___", _storesByPharmacyState.value.toString())
        _storesByAreaState.value = null
        _storesByPharmacyState.value = null
        Log.v("inVIEWMODELSTORE", _storesByPharmacyState.value.toString())
        _storesByCityState.value = GenericResponseState()
        pharmaciesCode.value = ""
        cityName.value = ""
        cityCode.value = ""
    }

    /**
     * Clears the city and district codes and names after a new pharmacy type is picked.
     * selectedCity and selectedArea keep their values.
     */
    fun updateWhenPharmacyTypeClick() {
        cityCode.value = ""
        cityName.value = ""
        selectedCity.value
        districtName.value = ""
        districtCode.value = ""
        selectedArea.value
    }

    /**
     * Keeps the city choice and clears only the district fields and selectedArea, so a district
     * picked for the old city does not carry over.
     */
    fun updateWhenCityClick() {
        districtName.value = ""
        districtCode.value = ""
        selectedArea.value = Area()
    }

}
