/*
 * Drives the address screens: listing, adding, updating and deleting saved addresses, loading
 * address types, cities and districts, verifying an address, resolving coordinates to a location,
 * and attaching an address to a cart. Each public action invokes a use case that returns a flow of
 * Resource results, maps every emission onto a GenericResponseState in its own private
 * MutableStateFlow, and collects it in viewModelScope, so collection stops when the view model is
 * cleared. The UI observes only the read-only StateFlow views. Calls that change data also show
 * the shared LoaderManager spinner on Loading and hide it again on the result types they handle.
 * Each call starts a separate collection, so overlapping calls on the same action all write to one
 * state and the latest emission wins.
 */
package com.kr.ui_profile.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.checkout_interactors.usecase.SetAddressToCartUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.CITIES
import com.kr.core.Decision
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.core_domain.model.City
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.core_interactors.usecase.CitiesUseCase
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressResponseModel
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressResponseModel
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel
import com.kr.profile_domain.model.District
import com.kr.profile_domain.model.Item
import com.kr.profile_interactors.addressusecase.AddNewAddressUseCase
import com.kr.profile_interactors.addressusecase.AddressTypesUseCase
import com.kr.profile_interactors.addressusecase.DeleteAddressUseCase
import com.kr.profile_interactors.addressusecase.DistrictUseCase
import com.kr.profile_interactors.addressusecase.FindLocationUseCase
import com.kr.profile_interactors.addressusecase.GetAddressesUseCase
import com.kr.profile_interactors.addressusecase.UpdateAddressUseCase
import com.kr.profile_interactors.addressusecase.VerifiesAddressUseCase
import com.kr.profile_interactors.checkout.CreateAndSetAddressToCartUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies every use case through constructor injection; imageLoader is public so screens
 * bound to this view model can use the same loader instance.
 */
@HiltViewModel
class AddressViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val addressesUseCase: GetAddressesUseCase,
    private val deleteAddressesUseCase: DeleteAddressUseCase,
    private val addressTypesUseCase: AddressTypesUseCase,
    private val addNewAddressUseCase: AddNewAddressUseCase,
    private val citiesUseCase: CitiesUseCase,
    private val districtUseCase: DistrictUseCase,
    private val verifiesAddressUseCase: VerifiesAddressUseCase,
    private val findLocationUseCase: FindLocationUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val setAddressToCartUseCase: SetAddressToCartUseCase,
    private val createAndSetAddressToCartUseCase: CreateAndSetAddressToCartUseCase,
) : ViewModel() {

    /**
     * Each state below follows the same pattern: a private mutable flow written only inside this
     * class, and a public StateFlow view of the same instance. The flow starts as a default
     * GenericResponseState() until the first call emits.
     */
    private val _addressTypesState: MutableStateFlow<GenericResponseState<List<Item>>> =
        MutableStateFlow(GenericResponseState())
    val addressTypesState: StateFlow<GenericResponseState<List<Item>>> = _addressTypesState

    private val _addAddressState: MutableStateFlow<GenericResponseState<AddNewAddressResponseModel>> =
        MutableStateFlow(GenericResponseState())
    val addAddressState: StateFlow<GenericResponseState<AddNewAddressResponseModel>> = _addAddressState

    private val _citiesState: MutableStateFlow<GenericResponseState<List<City>>> =
        MutableStateFlow(GenericResponseState())
    val citiesState: StateFlow<GenericResponseState<List<City>>> = _citiesState

    /**
     * districtState is bound to this flow instance once, at construction. If this var were pointed
     * at a new flow, observers would keep watching the old one, so resets go through
     * clearDistrictState, which writes the value instead.
     */
    private var _districtState: MutableStateFlow<GenericResponseState<List<District>>> =
        MutableStateFlow(GenericResponseState())
    val districtState: StateFlow<GenericResponseState<List<District>>> = _districtState

    private val _verifiesAddressState: MutableStateFlow<GenericResponseState<VerifiesAddressResponseModel>> =
        MutableStateFlow(GenericResponseState())
    val verifiesAddressState: StateFlow<GenericResponseState<VerifiesAddressResponseModel>> =
        _verifiesAddressState

    private val _findLocationState: MutableStateFlow<GenericResponseState<FindLocationResponseModel>> =
        MutableStateFlow(GenericResponseState())
    val findLocationState: StateFlow<GenericResponseState<FindLocationResponseModel>> =
        _findLocationState

    private val _updateAddressState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val updateAddressState: StateFlow<GenericResponseState<ResponseBody>> = _updateAddressState

    private val _addressesState: MutableStateFlow<GenericResponseState<List<CustomAddress>>> =
        MutableStateFlow(GenericResponseState())
    val addressesState: StateFlow<GenericResponseState<List<CustomAddress>>> = _addressesState

    private val _deleteAddressState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val deleteAddressState: StateFlow<GenericResponseState<ResponseBody>> = _deleteAddressState

    private val _setAddressToCartState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val setAddressToCartState: StateFlow<GenericResponseState<ResponseBody>> =
        _setAddressToCartState

    private val _createAndSetAddressToCartState: MutableStateFlow<GenericResponseState<CustomAddress>> =
        MutableStateFlow(GenericResponseState())
    val createAndSetAddressToCartState: StateFlow<GenericResponseState<CustomAddress>> =
        _createAndSetAddressToCartState

    /**
     * Written only by createAndSetAddressToCart when a success carries non-null data; the private
     * setter keeps screens from replacing the holder.
     */
    var customAddress = mutableStateOf(CustomAddress())
        private set

    /**
     * Unlike customAddress, this holder is fully writable from outside, so screens can store the
     * address the user picked.
     */
    val selectedAddress = mutableStateOf(CustomAddress())

    /**
     * Compose state that screens can write to share the cart id and user type. setAddressToCart
     * and createAndSetAddressToCart take their own arguments and do not read these holders.
     */
    var cartId: MutableState<String> = mutableStateOf("")
    var userType: MutableState<String> = mutableStateOf("")


    /**
     * Puts the cart-assignment state back to its initial value, so an observer arriving later does
     * not react to the previous call's response or error.
     */
    fun resetSetAddressToCartState() {
        _setAddressToCartState.value = GenericResponseState()
    }

    /**
     * Loads the selectable address types. An ErrorString result is ignored, so the state keeps
     * whatever was set last, usually the Loading value.
     */
    fun addressType() {
        addressTypesUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Null entries are dropped; for example, data [A, null, B] is published as [A,
                    // B]. Null data gives a null response.
                    _addressTypesState.value = GenericResponseState(response = result.data?.filterNotNull())
                    Log.v("addressType", "${result.data}")
                }

                is Resource.ErrorArray -> {
                    _addressTypesState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _addressTypesState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Creates an address for userId. The outcome is published in addAddressState, and the global
     * loader tracks the request.
     */
    fun addNewAddress(
        userId: String,
        addNewAddressReqModel: AddNewAddressReqModel
    ) {
        addNewAddressUseCase.invoke(userId, addNewAddressReqModel).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _addAddressState.value = GenericResponseState(response = result.data)
                    Log.v("addNewAddress", "${result.data}")
                    // The spinner is hidden only on the result types handled below; an emission
                    // that falls into the else branch leaves it as it was.
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _addAddressState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _addAddressState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    // A string error only hides the loader. addAddressState is not updated, so it
                    // still holds the Loading value.
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads cities for the address context. Unlike addressType, this path also stores a string
     * error in errorsString.
     */
    fun cities() {
        // The ADDRESS entry's from value is passed through unchanged to pick which city list the
        // use case returns.
        citiesUseCase.invoke(CITIES.ADDRESS.from).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _citiesState.value = GenericResponseState(response = result.data)
                    Log.v("cities", "${result.data}")
                }

                is Resource.ErrorArray -> {
                    _citiesState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _citiesState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _citiesState.value = GenericResponseState(errorsString = result.errorString)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets districts to the initial state, dropping any list loaded for a previously chosen
     * city.
     */
    fun clearDistrictState() {
        _districtState.value = GenericResponseState()
    }

    /**
     * Loads the districts for cityCode. Null entries are filtered out as in addressType, and
     * string errors are kept in errorsString.
     */
    fun getDistricts(cityCode: String) {
        districtUseCase.invoke(cityCode).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _districtState.value = GenericResponseState(response = result.data?.filterNotNull())
                    Log.v("Districts", "${result.data}")
                }

                is Resource.ErrorArray -> {
                    _districtState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _districtState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _districtState.value = GenericResponseState(errorsString = result.errorString)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the address to the server-side verification for userId. On success, the rejection
     * handling in addressHandleError runs against the new result.
     */
    fun verifiesAddress(
        userId: String,
        verifiesAddressReqModel: VerifiesAddressReqModel,
    ) {


        verifiesAddressUseCase.invoke(userId, verifiesAddressReqModel).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _verifiesAddressState.value = GenericResponseState(response = result.data)
                    // This must come after the state write above, because addressHandleError reads
                    // verifiesAddressState.value rather than taking the result as an argument.
                    addressHandleError()
                    Log.v("verifiesAddress", "${result.data}")

                }

                is Resource.ErrorArray -> {
                    _verifiesAddressState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _verifiesAddressState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _verifiesAddressState.value = GenericResponseState(errorsString = result.errorString)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resolves latitude and longitude to a location for userId. The optional onLoaded callback
     * fires only on success, after findLocationState already holds the same data.
     */
    fun findLocation(
        userId: String,
        latitude: Double,
        longitude: Double,
        onLoaded: ((FindLocationResponseModel) -> Unit)? = null
    ) {
        findLocationUseCase.invoke(userId, latitude, longitude).onEach { result ->
            Log.v("findLocation_1", "$result")
            when (result) {
                is Resource.Success -> {
                    _findLocationState.value = GenericResponseState(response = result.data)
                    // The cast requires a Success to carry non-null data; a null payload would
                    // throw here inside the collecting coroutine.
                    onLoaded?.invoke(result.data as FindLocationResponseModel)
                    Log.v("findLocation_2", "2 ${_findLocationState.value}")
                }

                is Resource.ErrorArray -> {
                    Log.v("findLocation_errorArray", "${result.errorArray}")
                    _findLocationState.value = GenericResponseState(error = result.errorArray)
                }

                is Resource.Loading -> {
                    _findLocationState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    // A string error is only logged. findLocationState keeps its previous value,
                    // normally Loading.
                    Log.v("findLocation_errorString", "${result.errorString}")
                }

                else -> {
                    Log.v("findLocation_errorElse", " else")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends updateAddressReqModel for addressId of userId. Besides the usual results, this path
     * also handles ErrorObject by hiding the loader.
     */
    fun updateAddress(
        userId: String,
        addressId: String,
        updateAddressReqModel: UpdateAddressReqModel,
    ) {

        // Sample request, not sent; the caller's model is used below.
        val obj = UpdateAddressReqModel(
            "Erabia",
            UpdateAddressReqModel.Area("Abu Arish_Al Khaldiyah"),
            UpdateAddressReqModel.City("Abu Arish"),
            true,
            23.2312312,
            "test",
            12.3123213,
            "500000000",
            "1234",
            UpdateAddressReqModel.Type("OTHER"),
            UpdateAddressReqModel.Country("SA", "966")
        )

        // Only the caller's updateAddressReqModel reaches the use case; the local obj plays no
        // part in the request.
        updateAddressUseCase.invoke(userId, addressId, updateAddressReqModel)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _updateAddressState.value = GenericResponseState(response = result.data)
                        Log.v("updateAddressState", "${result.data}")
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _updateAddressState.value = GenericResponseState(error = result.errorArray)
                        // The first error message is read back from the state just written, only
                        // for the log line; a missing error list or empty errors gives null.
                        val test= _updateAddressState.value.error?.errors?.firstOrNull()?.message
                        Log.v("update_error", "$test")
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _updateAddressState.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorString -> {
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorObject -> {
                        // An object error hides the loader but leaves updateAddressState
                        // unchanged.
                        Log.v("updateAddress ", "updateAddress-> error is ErrorObject")
                        LoaderManager.showLoader(false)
                    }
                    else -> {
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Inspects the latest verification result. It acts only when the response exists and its
     * decision equals Decision.REJECT.decision; any other decision, or no response, returns
     * without doing anything.
     */
    fun addressHandleError() {
        if (verifiesAddressState.value.response?.decision == Decision.REJECT.decision && verifiesAddressState.value.response != null) {
            // A null errors wrapper or null list skips the loop entirely.
            verifiesAddressState.value.response?.errors?.errors?.let { list ->
                for (index in list.indices) {
                    // A null list entry yields a null subject, which matches none of the
                    // ErrorSubject branches below.
                    list[index]?.subject.let { subject ->
                        when (subject) {
                            // Each branch compares the error's subject string with the subject
                            // value of one ErrorSubject entry; subjects not listed fall through
                            // silently.
                            ErrorSubject.AREA.subject -> {

                            }
                            ErrorSubject.CITY.subject -> {

                            }
                            ErrorSubject.ADDRESS_TYPE.subject -> {

                            }
                            ErrorSubject.DEFAULT_ADDRESS.subject -> {

                            }
                            ErrorSubject.LAT.subject -> {

                            }
                            ErrorSubject.LOG.subject -> {

                            }
                            ErrorSubject.ADDRESS_LINE.subject -> {

                            }
                            ErrorSubject.MOBILE.subject -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the user's saved addresses. The list is unwrapped from the response's items, so null
     * data or null items publish a null response.
     */
    fun getAddresses() {
        addressesUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _addressesState.value = GenericResponseState(response = result.data?.items)
                    LoaderManager.showLoader(false)
                    Log.v("addressType", "${result.data}")
                }

                is Resource.ErrorArray -> {
                    _addressesState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    // Loading both marks the state and shows the global spinner; the handled
                    // results that follow hide it again.
                    _addressesState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Deletes the address with this id. Only the response body is published; the addresses list is
     * not refreshed here, so callers reload it with getAddresses if needed.
     */
    fun deleteAddress(
        id: String,
    ) {
        deleteAddressesUseCase.invoke(id).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _deleteAddressState.value = GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _deleteAddressState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _deleteAddressState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    // A string error hides the loader but keeps deleteAddressState at Loading.
                    LoaderManager.showLoader(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Assigns an existing addressId to cartId for the given userType. onLoaded runs only on
     * success, after the state is set and the loader is hidden; it defaults to a no-op.
     */
    fun setAddressToCart(
        cartId: String,
        userType: String,
        addressId: String,
        onLoaded: () -> Unit = {}
    ) {
        // The cartId and userType parameters shadow the view model's holders of the same names, so
        // the arguments are what gets sent.
        setAddressToCartUseCase.invoke(cartId, userType, addressId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _setAddressToCartState.value = GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                    onLoaded()
                }

                is Resource.ErrorArray -> {
                    _setAddressToCartState.value = GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _setAddressToCartState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // An object error only hides the loader; no state change or callback follows.
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Creates an address from request and attaches it to cartId in one use case call, publishing
     * the created CustomAddress.
     */
    fun createAndSetAddressToCart(
        cartId: String,
        userType: String,
        request: AddNewAddressReqModel
    ) {
        // The whole request model is written to the log along with the cart id and user type.
        Log.v("guest", "createAndSetAddressToCart VM $cartId , $userType , $request")

        createAndSetAddressToCartUseCase.invoke(cartId, userType, request).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _createAndSetAddressToCartState.value =
                        GenericResponseState(response = result.data)
                    // On success, the created address is also copied into customAddress so Compose
                    // screens can read it directly; null data leaves the previous value in place.
                    result.data?.let {
                        customAddress.value = it
                    }
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _createAndSetAddressToCartState.value =
                        GenericResponseState(error = result.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    // Both the flow state and the global loader switch to loading; handled error
                    // types hide the loader without writing an error for ErrorString or
                    // ErrorObject.
                    _createAndSetAddressToCartState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
