/*
 * Holds the state behind a checkout pickup-store picker: city, area and store lists fetched
 * through use cases, the user's choices, and the call that puts the chosen store on the cart. Each
 * fetch method collects its use case's Resource flow in viewModelScope and turns every emission
 * into a fresh GenericResponseState. Loading becomes isLoading, Success becomes response,
 * ErrorArray becomes error, and ErrorObject or ErrorString becomes an empty state. Stores come
 * from an area lookup or a location lookup; location results are written into both store states,
 * so filteredStores shows either kind. The reset methods return states to empty so a screen can
 * start over.
 */
package com.kr.ui_checkout.ui.pickup

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.android.gms.maps.model.LatLng
import com.kr.checkout_interactors.usecase.CheckoutAreasUseCase
import com.kr.checkout_interactors.usecase.CheckoutCitiesUseCase
import com.kr.checkout_interactors.usecase.SetPickupStoreToCart
import com.kr.checkout_interactors.usecase.StoresByAreaCheckoutUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_interactors.usecase.stores.FindStoresByLocationCheckoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

/**
 * Nothing here starts a request on its own. Each call to a fetch method starts a new collector
 * that earlier ones keep running beside, so when calls overlap, the latest emission from any of
 * them wins.
 */
@HiltViewModel
class CheckoutStoresViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val citiesUseCase: CheckoutCitiesUseCase,
    private val areasUseCase: CheckoutAreasUseCase,
    private val storesByAreaUseCase: StoresByAreaCheckoutUseCase,
    private val storesByLocationUseCase: FindStoresByLocationCheckoutUseCase,
    private val setPickupStoreToCartUseCase: SetPickupStoreToCart
) :
    ViewModel() {


    var cartId = mutableStateOf<String>("")
    var userType = mutableStateOf<String>("")
    var selectedCity = mutableStateOf(City())
    var selectedArea = mutableStateOf(Area())
    var selectedStore = mutableStateOf<Store?>(null)
    var selectedStoreFromListScreen = mutableStateOf<Store?>(null)


    /**
     * Starts at latitude 0.0, longitude 0.0. resetStoresSelection and every successful
     * getStoresByLocation write that same point back, so after a location search succeeds this
     * field no longer holds the searched coordinates.
     */
    var selectedUserLocation = mutableStateOf(LatLng(0f.toDouble(), 0f.toDouble()))

    /**
     * Written only inside this class; screens observe it through the read-only checkOutCitiesState
     * below, and the other private/public pairs follow the same split.
     */
    private val _checkOutCitiesState: MutableState<GenericResponseState<List<City>>> =
        mutableStateOf(GenericResponseState())

    val checkOutCitiesState: State<GenericResponseState<List<City>>>
        get() = _checkOutCitiesState

    private val _checkOutAreasState = mutableStateOf(GenericResponseState<List<Area>>())
    val checkOutAreasState: State<GenericResponseState<List<Area>>>
        get() = _checkOutAreasState

    private val _storesByAreaState: MutableState<GenericResponseState<List<Store>>> =
        mutableStateOf(GenericResponseState())

    val storesByAreaState: State<GenericResponseState<List<Store>>>
        get() = _storesByAreaState


    /**
     * Unlike the other states this is a StateFlow, so a screen must collect it rather than read it
     * as Compose State. A StateFlow also drops a new value that equals its current one.
     */
    private val _storesByLocationState = MutableStateFlow(GenericResponseState<List<Store>>())
    val storesLocationState: StateFlow<GenericResponseState<List<Store>>>
        get() = _storesByLocationState


    private val _storesListState: MutableState<List<Store>> = mutableStateOf(listOf())
    val storesListState: State<List<Store>>
        get() = _storesListState


    /**
     * Set by getStoresByLocation, and cleared by resetStoresSelection and by that call's error
     * results.
     */
    val commmingFromFindLocation =
        mutableStateOf(false)

    val commmingFromAllStoresList =
        mutableStateOf(false)

    /**
     * Recomputes whenever _storesByAreaState is replaced. A state without a response (loading,
     * error or reset) yields an empty list, so a loading screen and a failed one look the same
     * through this value.
     */
    val filteredStores: State<List<Store>> = derivedStateOf {
        val list = storesByAreaState.value.response ?: emptyList()
        list
    }


    private val _setPickUpStoreToCartState = mutableStateOf(GenericResponseState<ResponseBody>())
    val setPickUpStoreToCartState: State<GenericResponseState<ResponseBody>>
        get() = _setPickUpStoreToCartState


    /**
     * Replaces the whole area state, dropping any list, error or loading flag together.
     */
    fun resetAreaList() {
        _checkOutAreasState.value = GenericResponseState()
    }

    /**
     * The from argument only goes into the verbose log so the caller can be told apart.
     * selectedStore and both store states are left as they are.
     */
    fun resetStoresSelection(from: String) {
        Log.v("selectedUserLocation", " resetStoresSelection calling from $from")
        selectedUserLocation.value = LatLng(0f.toDouble(), 0f.toDouble())
        commmingFromFindLocation.value = false
    }


    /**
     * After this, a screen observing setPickUpStoreToCartState no longer sees the previous call's
     * success or error.
     */
    fun resetPickupState() {
        _setPickUpStoreToCartState.value = GenericResponseState()
    }

    /**
     * Both states are cleared because getStoresByLocation copies its results into the area state
     * as well.
     */
    fun resetStoresByAreaState() {
        _storesByAreaState.value = GenericResponseState()
        _storesByLocationState.value = GenericResponseState()
    }

    /**
     * Unlike resetStoresByAreaState this leaves the area state alone, so stores from a location
     * search stay visible through filteredStores.
     */
    fun resetStoresByLocationState() {
        _storesByLocationState.value = GenericResponseState()
        val findLocation = _storesByLocationState.value.response?.firstOrNull()?.name
        Log.v("findLocation_3", "3 findLocationState $findLocation")
    }


    /**
     * Each emission replaces the whole state object rather than one field. A flow emitting Loading
     * and then Success with three cities leaves the state at isLoading=true first, then at
     * response=those three cities.
     */
    fun getCheckoutCities(userType: String, cartId: String) {
        citiesUseCase.invoke(userType, cartId).onEach { res ->
            if (res is Resource.Success) {
                _checkOutCitiesState.value = GenericResponseState(response = res.data)
                Log.v("checkOutCitiesStateVM", checkOutCitiesState.value.toString())
            } else if (res is Resource.ErrorArray) {
                _checkOutCitiesState.value = GenericResponseState(error = res.errorArray)
                Log.v("checkOutCitiesStateErrorVM", checkOutCitiesState.value.toString())

            } else if (res is Resource.Loading) {
                _checkOutCitiesState.value = GenericResponseState(isLoading = true)
            } else if (res is Resource.ErrorObject) {
                // ErrorObject and ErrorString both end in an empty state, so a screen cannot tell
                // them apart from a reset; only ErrorArray keeps its errors.
                _checkOutCitiesState.value = GenericResponseState()
            } else if (res is Resource.ErrorString) {
                _checkOutCitiesState.value = GenericResponseState()

            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same mapping as getCheckoutCities, against the area state, with cityCode choosing
     * which areas come back.
     */
    fun getCheckoutAreas(userType: String, cartId: String, cityCode: String) {
        areasUseCase.invoke(userType, cartId, cityCode).onEach { res ->
            if (res is Resource.Success) {
                _checkOutAreasState.value = GenericResponseState(response = res.data)
                Log.v("checkOutAreasStateVM", checkOutAreasState.value.toString())
            } else if (res is Resource.ErrorArray) {
                _checkOutAreasState.value = GenericResponseState(error = res.errorArray)
                Log.v("checkOutAreasStateErrorVM", checkOutAreasState.value.toString())


            } else if (res is Resource.Loading) {
                _checkOutAreasState.value = GenericResponseState(isLoading = true)
            } else if (res is Resource.ErrorObject) {
                _checkOutAreasState.value = GenericResponseState()
            } else if (res is Resource.ErrorString) {
                _checkOutAreasState.value = GenericResponseState()

            }
        }.launchIn(viewModelScope)
    }

    /**
     * Writes only the area state; the location state keeps whatever getStoresByLocation last put
     * there until a reset.
     */
    fun getStoresByArea(userType: String, cartId: String, areaCode: String) {
        storesByAreaUseCase.invoke(userType, cartId, areaCode).onEach { res ->
            if (res is Resource.Success) {
                _storesByAreaState.value = GenericResponseState(response = res.data)
                Log.v("storesByAreaStateVM", storesByAreaState.value.response.toString())

            } else if (res is Resource.ErrorArray) {
                _storesByAreaState.value = GenericResponseState(error = res.errorArray)
                Log.v("storesByAreaStateErrorVM", storesByAreaState.value.toString())

            } else if (res is Resource.Loading) {
                _storesByAreaState.value = GenericResponseState(isLoading = true)
            } else if (res is Resource.ErrorObject) {
                _storesByAreaState.value = GenericResponseState()
            } else if (res is Resource.ErrorString) {
                _storesByAreaState.value = GenericResponseState()

            }
        }.launchIn(viewModelScope)
    }


    fun getStoresByLocation(userType: String, cartId: String, lat: String, lng: String) {
        // Set before the request starts. Only an error result clears it again.
        commmingFromFindLocation.value = true
        // The use case takes cartId before userType, the reverse of this method's own parameter
        // order.
        storesByLocationUseCase.invoke(cartId, userType, lat, lng).onEach { res ->
            if (res is Resource.Success) {
                Log.v("getStoresByLocation", storesLocationState.value.toString())
                // Success goes into both states, so filteredStores, which reads only the area
                // state, lists these stores.
                _storesByAreaState.value = GenericResponseState(response = res.data)
                _storesByLocationState.value = GenericResponseState(response = res.data)

                // The location is cleared on success while commmingFromFindLocation stays true.
                selectedUserLocation.value = LatLng(0f.toDouble(), 0f.toDouble())


            } else if (res is Resource.ErrorArray) {
                _storesByAreaState.value = GenericResponseState(error = res.errorArray)
                _storesByLocationState.value = GenericResponseState(error = res.errorArray)
                commmingFromFindLocation.value = false

            } else if (res is Resource.Loading) {
                // Loading touches only the location state, so filteredStores keeps showing the
                // previous stores until a result arrives.
                _storesByLocationState.value = GenericResponseState(isLoading = true)
            } else if (res is Resource.ErrorObject) {
                // These errors clear only the location state and leave earlier area results in
                // place. ErrorArray, by contrast, writes its errors into both states.
                _storesByLocationState.value = GenericResponseState()
                commmingFromFindLocation.value = false
            } else if (res is Resource.ErrorString) {
                _storesByLocationState.value = GenericResponseState()
                commmingFromFindLocation.value = false

            }
        }.launchIn(viewModelScope)
    }


    /**
     * Drives the shared LoaderManager alongside the state. onSuccess runs only for a Success
     * emission, after the state is set and the loader is hidden, so the callback already sees the
     * success state.
     */
    fun setPickupStoreToCart(
        cartId: String,
        userType: String,
        deliveryPOSName: String,
        onSuccess: (() -> Unit)? = null,

        ) {
        setPickupStoreToCartUseCase.invoke(cartId, userType, deliveryPOSName).onEach { res ->
            when (res) {
                is Resource.Success -> {
                    _setPickUpStoreToCartState.value =
                        GenericResponseState(response = res.data)
                    LoaderManager.showLoader(false)
                    onSuccess?.invoke()

                }

                is Resource.ErrorArray -> {
                    _setPickUpStoreToCartState.value = GenericResponseState(error = res.errorArray)
                    LoaderManager.showLoader(false)

                }

                is Resource.Loading -> {
                    // Only this branch shows the loader; every other branch hides it again.
                    _setPickUpStoreToCartState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)

                }

                is Resource.ErrorObject -> {
                    _setPickUpStoreToCartState.value = GenericResponseState()
                    LoaderManager.showLoader(false)


                }

                is Resource.ErrorString -> {
                    _setPickUpStoreToCartState.value = GenericResponseState()
                    LoaderManager.showLoader(false)

                }

                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }


}
