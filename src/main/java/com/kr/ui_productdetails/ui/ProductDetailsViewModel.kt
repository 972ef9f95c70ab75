/*
 * Holds the state of a product-details screen: the product itself, cities, areas and stores where
 * it is stocked, extra content components, two product carousels, a video URL and recently viewed
 * products. Each load method calls a use case that returns a flow of Resource values, turns each
 * emission into a new state object on a MutableStateFlow, and collects the flow in viewModelScope.
 * Several loaders also toggle the shared LoaderManager: Loading shows it and the later results
 * hide it. Compose mutable states hold the user's choices, and each successful product load
 * rebuilds dimension from the first base option.
 */
package com.kr.ui_productdetails.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import coil.ImageLoader
import com.google.android.gms.maps.model.LatLng
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel
import com.kr.component_interactors.usecase.ComponentState
import com.kr.component_interactors.usecase.ComponentsUseCase
import com.kr.component_interactors.usecase.product.ProductDetailsFromScannerUseCase
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase
import com.kr.component_interactors.usecase.product.VimeoState
import com.kr.component_interactors.usecase.product.available_pharmacies.AreasUseCase
import com.kr.component_interactors.usecase.product.available_pharmacies.AvailableProductStoresUseCase
import com.kr.component_interactors.usecase.product.available_pharmacies.CitiesUseCase
import com.kr.component_interactors.usecase.product.available_pharmacies.ProductStoresByAreaCodeUseCase
import com.kr.component_interactors.usecase.product.carousel_product.GetRecentlyViewedProductsUseCase
import com.kr.component_interactors.usecase.product.carousel_product.RecentlyViewedProductUseCase
import com.kr.component_interactors.usecase.product.carousel_product.YouMayLikeAlsoAndUpsellingUseCase
import com.kr.component_interactors.usecase.product.carousel_product.YouMayLikeAlsoState
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.CitiesResponse
import com.kr.core.ReferenceType
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_domain.model.VimeoModel
import com.kr.core_interactors.usecase.VimeoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects every constructor argument. imageLoader and the last five use cases are public, so
 * screens can reach them directly as well as through the methods below.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val productDetailsFromScannerUseCase: ProductDetailsFromScannerUseCase,
    private val citiesUseCase: CitiesUseCase,
    private val areasUseCase: AreasUseCase,
    private val findLocationUseCase: AvailableProductStoresUseCase,
    private val productStoresByAreaCodeUseCase: ProductStoresByAreaCodeUseCase,
    val componentUseCase: ComponentsUseCase,
    val youMayAlsoLikeUseCase: YouMayLikeAlsoAndUpsellingUseCase,
    val vimeoUseCase: VimeoUseCase,
    val recentlyViewedProductUseCase: RecentlyViewedProductUseCase,
    val getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase
) : ViewModel() {
    /**
     * Each emission replaces the whole ProductDetailsState, so nothing from an earlier state is
     * carried over. For example, an error state has no productDetailsResponse.
     */
    private val _productDetails = MutableStateFlow(ProductDetailsState())
    val productDetailsState: StateFlow<ProductDetailsState> = _productDetails
    /**
     * Only the area choice goes back to an empty Area. selectedCity, selectedStore and
     * selectedUserLocation keep their values.
     */
    fun reset() {
        selectedArea.value = Area()
    }

    /**
     * This class has no public view of this state. Callers receive cities through the onLoaded
     * callback of availableCities.
     */
    private val _availableCitiesState: MutableStateFlow<GenericResponseState<CitiesResponse>> =
        MutableStateFlow(GenericResponseState())

    private val _availableAreasState: MutableStateFlow<GenericResponseState<AreasResponse>> =
        MutableStateFlow(GenericResponseState())
    val availableAreasState: StateFlow<GenericResponseState<AreasResponse>> =
        _availableAreasState

    /**
     * A success stores a Pager rather than a list, so the screen pages through the stores itself.
     */
    private val _storesByAreaCodeState: MutableStateFlow<GenericResponseState<Pager<Int, Store>>> =
        MutableStateFlow(GenericResponseState())
    val storesByAreaCodeState: StateFlow<GenericResponseState<Pager<Int, Store>>> =
        _storesByAreaCodeState

    private val _componentState = MutableStateFlow<ComponentState>(ComponentState())
    val componentState: StateFlow<ComponentState> = _componentState


    /**
     * Both carousels use the same state type. The referenceType passed to
     * getYouMayAlsoLikeAndUpSelling decides which of the two flows is written.
     */
    private val _youMayAlsoLikeState = MutableStateFlow(YouMayLikeAlsoState())
    val youMayAlsoLikeState: StateFlow<YouMayLikeAlsoState> = _youMayAlsoLikeState

    private val _upSellingState = MutableStateFlow(YouMayLikeAlsoState())
    val upSellingState: StateFlow<YouMayLikeAlsoState> = _upSellingState

    private val _getRecentlyViewedProductsState =
        MutableStateFlow<GenericResponseState<YouMayAlsoLikeProductModel>>(GenericResponseState())
    val getRecentlyViewedProductsState: StateFlow<GenericResponseState<YouMayAlsoLikeProductModel>> =
        _getRecentlyViewedProductsState

    private val _vimeoState = MutableStateFlow(VimeoState<VimeoModel>())
    val vimeoState: StateFlow<VimeoState<VimeoModel>> = _vimeoState


    /**
     * Unlike the other flows, this one is public and mutable, and it carries the raw ResponseBody
     * from the use case.
     */
    val recentlyViewedProductState = MutableStateFlow(GenericResponseState<ResponseBody>())

    /**
     * These Compose states are read and written by the screen so that it recomposes on change.
     * Within this class, only reset writes any of them.
     */
    var isFinishedNow = mutableStateOf(false)
    var clearOption = mutableStateOf(false)
    var stopUpdatePrice = mutableStateOf(true)
    var addBundle = mutableStateOf(false)
    var configurableProductCode = mutableStateOf("")
    var calculateHeight = mutableStateOf(0)
    /**
     * This is a plain list that Compose does not observe. getProductDetails replaces it after each
     * successful load, so a reference kept from before the reload no longer matches the product.
     */
    var dimension: ArrayList<ProductModel.Dimension> = arrayListOf()
    var firstInitiat = mutableStateOf(false)
    var SelectedconfigurableColor = mutableStateOf("")
    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")
    var selectedCity = mutableStateOf(City())
    var selectedArea = mutableStateOf(Area())
    var selectedStore = mutableStateOf<Store?>(null)
    /**
     * (0.0, 0.0) is the starting value until the screen supplies a real location.
     */
    var selectedUserLocation = mutableStateOf(LatLng(0.0, 0.0))

    /**
     * This job is kept only for product details, so a new product request can cancel the old one.
     * The other loaders start a new collector on every call and never cancel earlier ones.
     */
    private var productDetailsJob: Job? = null

    /**
     * fromScanner only chooses which use case builds the flow. Both flows are handled the same
     * way.
     */
    fun getProductDetails(productCode: String, fromScanner: Boolean = false) {
        val flow = if (fromScanner) {
            productDetailsFromScannerUseCase.invoke(productCode)
        } else {
            productDetailsUseCase.invoke(productCode)
        }

        // The state is set to loading before collection starts, so the screen shows progress at
        // once, even before the flow's first emission.
        _productDetails.value = ProductDetailsState(isLoading = true)
        // Every call cancels the previous collection and starts a new one in viewModelScope. It
        // runs until the flow completes, the next call, or the ViewModel is cleared.
        productDetailsJob?.cancel()
        productDetailsJob = flow.onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // The success state holds only the response, which also clears any earlier
                    // error or loading flag.
                    _productDetails.value =
                        ProductDetailsState(productDetailsResponse = response.data)
                    Log.e(
                        "productnumber is home cart ",
                        _productDetails.value.productDetailsResponse?.showSpecialProductLabel.toString()
                    )
                    // Dimensions are rebuilt from the response just stored. A null response falls
                    // back to a default ProductModel, so dimension is never null.
                    dimension =
                        mapBaseOptionsToDimensions(_productDetails.value.productDetailsResponse ?: ProductModel())
                    Log.e("dimensiondimension ", dimension.toString())
                    Log.v(
                        "_productDetailsResponse",
                        _productDetails.value.productDetailsResponse.toString()
                    )
                }

                is Resource.ErrorArray -> {
                    // The log is written before the assignment, so it prints the state from before
                    // this error.
                    Log.e(
                        "productDetails_data",
                        "the error is ${response.errorArray?.errors} ${_productDetails.value}"
                    )
                    _productDetails.value =
                        ProductDetailsState(error = response.errorArray)
                }

                is Resource.Loading -> {
                    _productDetails.value = ProductDetailsState(isLoading = true)
                    Log.v("loading", _productDetails.value.isLoading.toString())
                }

                is Resource.ErrorString -> {
                    // A string error replaces the state, so any loaded product is dropped from it.
                    _productDetails.value = ProductDetailsState(
                        errorString = response.errorString,
                    )
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call starts another collector, and callers must wait for the callback or the state to
     * get the cities. Success must carry data: the !! throws a NullPointerException inside the
     * collector when data is null, and then onLoaded is not called.
     */
    fun availableCities(onLoaded: ((CitiesResponse) -> Unit)? = null) {
        citiesUseCase.invoke().onEach { response ->
            when (response) {
                is Resource.Success -> {
                    _availableCitiesState.value = GenericResponseState(response = response.data)
                    // The callback runs after the state has been updated, so a caller that reads
                    // state inside it sees the new cities.
                    onLoaded?.invoke(response.data!!)
                    Log.v("cities", response.data.toString())
                }

                is Resource.ErrorArray -> {
                    _availableCitiesState.value = GenericResponseState(error = response.errorArray)
                }

                is Resource.Loading -> {
                    _availableCitiesState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _availableCitiesState.value =
                        GenericResponseState(errorsString = response.errorString)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * onLoaded has no default value, so callers must pass it, though it may be null. As with
     * cities, a Success without data throws at the !!.
     */
    fun availableAreas(
        cityCode: String,
        onLoaded: ((AreasResponse) -> Unit)?
    ) {
        areasUseCase.invoke(cityCode).onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // Areas are stored before the callback, in the same order as availableCities.
                    _availableAreasState.value = GenericResponseState(response = response.data)
                    onLoaded?.invoke(response.data!!)
                    Log.v("cities", response.data.toString())
                }

                is Resource.ErrorArray -> {
                    _availableAreasState.value = GenericResponseState(error = response.errorArray)
                }

                is Resource.Loading -> {
                    _availableAreasState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _availableAreasState.value =
                        GenericResponseState(errorsString = response.errorString)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * productId, areaCode and availablePharmaciesType go to the use case unchanged. The result is
     * published only through storesByAreaCodeState.
     */
    fun storesByAreaCode(
        productId: String,
        areaCode: String,
        availablePharmaciesType: String,
        onLoaded: ((List<Store>) -> Unit)? = null
    ) {
        productStoresByAreaCodeUseCase.invoke(productId, areaCode, availablePharmaciesType)
            .onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        _storesByAreaCodeState.value =
                            GenericResponseState(response = response.data)
                        // LoaderManager is shared across screens. Loading shows it, and success or
                        // an error hides it.
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorArray -> {
                        _storesByAreaCodeState.value =
                            GenericResponseState(error = response.errorArray)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _storesByAreaCodeState.value = GenericResponseState(isLoading = true)
                        // This shows the shared loader. It stays visible until a success or an
                        // error for this request hides it.
                        LoaderManager.showLoader(true)
                    }

                    is Resource.ErrorString -> {
                        _storesByAreaCodeState.value =
                            GenericResponseState(errorsString = response.errorString)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorObject -> {
                        // An object error resets the state to an empty one, with no error fields
                        // set, and drops any pager loaded earlier.
                        _storesByAreaCodeState.value = GenericResponseState()
                        LoaderManager.showLoader(false)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }


    /**
     * A null id list becomes an empty list, so the use case always gets a non-null argument.
     */
    fun getComponentByID(componentIds: ArrayList<String>?) {
        componentUseCase.invoke(componentIds ?: arrayListOf()).onEach { response ->
            when (response) {
                is Resource.ErrorArray -> {
                    _componentState.value = ComponentState(error = response.errorArray)
                    Log.v("componentState", _componentState.value.toString())
                }

                is Resource.Loading -> {
                    _componentState.value = ComponentState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _componentState.value = ComponentState(errorsString = response.errorString)
                }
                is Resource.ErrorObject -> {
                    // An object error is turned into the string-error field, reading its error
                    // property, so the screen handles both kinds the same way.
                    _componentState.value = ComponentState(errorsString = response.errorObject?.error)
                }
                is Resource.Success -> {
                    _componentState.value = ComponentState(
                        componentList = response.data?.componentList
                    )
                    Log.v("componentState", _componentState.value.toString())
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * The loader is shown or hidden for every emission, whatever referenceType is. If
     * referenceType matches neither carousel type, no state is written but the loader still
     * toggles.
     */
    fun getYouMayAlsoLikeAndUpSelling(
        productId: String,
        referenceType: String,
        pageSize: Int,
    ) {
        youMayAlsoLikeUseCase.invoke(
            productId = productId,
            referenceType = referenceType,
            pagesize = pageSize
        ).onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // referenceType is compared to the type string of each ReferenceType. The when
                    // has no else branch, so any other string falls through and nothing is
                    // written.
                    when (referenceType) {
                        ReferenceType.YOU_MAY_ALSO_LIKE.type -> {
                            _youMayAlsoLikeState.value = YouMayLikeAlsoState(
                                data = response.data
                            )
                            Log.v("youMayAlsoLikeState", _youMayAlsoLikeState.value.toString())
                        }

                        ReferenceType.UPSELLING.type -> {
                            _upSellingState.value = YouMayLikeAlsoState(
                                data = response.data
                            )
                            Log.v("upSellingState", _upSellingState.value.toString())
                        }
                    }
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    // Errors go to the same carousel that the request's referenceType picks for
                    // success.
                    when (referenceType) {
                        ReferenceType.YOU_MAY_ALSO_LIKE.type -> {
                            _youMayAlsoLikeState.value = YouMayLikeAlsoState(
                                error = response.errorArray
                            )
                            Log.v("youMayAlsoLikeState", _youMayAlsoLikeState.value.toString())
                        }

                        ReferenceType.UPSELLING.type -> {
                            _upSellingState.value = YouMayLikeAlsoState(
                                error = response.errorArray
                            )
                            Log.v("upSellingState", _upSellingState.value.toString())
                        }
                    }
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    when (referenceType) {
                        ReferenceType.YOU_MAY_ALSO_LIKE.type -> {
                            _youMayAlsoLikeState.value = YouMayLikeAlsoState(
                                isLoading = true
                            )
                            Log.v("youMayAlsoLikeState", _youMayAlsoLikeState.value.toString())
                        }

                        ReferenceType.UPSELLING.type -> {
                            _upSellingState.value = YouMayLikeAlsoState(
                                isLoading = true
                            )
                            Log.v("upSellingState", _upSellingState.value.toString())
                        }
                    }

                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString -> {
                    // A string error resets the carousel to an empty state, so the error text is
                    // not kept and the carousel shows neither data nor loading.
                    when (referenceType) {
                        ReferenceType.YOU_MAY_ALSO_LIKE.type -> {
                            _youMayAlsoLikeState.value = YouMayLikeAlsoState()
                        }

                        ReferenceType.UPSELLING.type -> {
                            _upSellingState.value = YouMayLikeAlsoState()
                        }
                    }
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // An object error leaves both carousel states as they were, for example still
                    // isLoading = true after a Loading emission. Only the shared loader is hidden.
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * videoId may be null and is passed through to the use case as it is. This loader never
     * touches LoaderManager.
     */
    fun getVimeoUrl(videoId: String?) {
        vimeoUseCase.invoke(videoId).onEach { response ->
            when (response) {
                is Resource.ErrorArray -> {
                    // Only ErrorArray, Loading and Success change the state. String and object
                    // errors leave the last value in place, which could still be the loading
                    // state.
                    _vimeoState.value = VimeoState(error = response.errorArray)
                }

                is Resource.Loading -> {
                    _vimeoState.value = VimeoState(isLoading = true)
                }

                is Resource.Success -> {
                    _vimeoState.value = VimeoState(
                        response = response.data
                    )
                    Log.v("vimeoResponse -> success", response.data?.url.toString())
                }

                is Resource.ErrorObject -> {}
                is Resource.ErrorString -> {}
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * The use case is called with the product id, and its raw ResponseBody is kept in the public
     * recentlyViewedProductState.
     */
    fun setRecentlyViewedProduct(productId: String) {
        recentlyViewedProductUseCase.invoke(productId).onEach {
            when (it) {
                is Resource.Success -> {
                    recentlyViewedProductState.value = GenericResponseState(
                        response = it.data
                    )
                    Log.v("responseBody", it.data.toString())
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    recentlyViewedProductState.value =
                        GenericResponseState(error = it.errorArray)
                    Log.v("responseError", it.data.toString())
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    recentlyViewedProductState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorString, is Resource.ErrorObject -> {
                    // String and object errors only hide the loader. recentlyViewedProductState
                    // keeps its last value, which is the loading state if Loading came first.
                    LoaderManager.showLoader(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This loader follows the same pattern as the one above. Its result is a
     * YouMayAlsoLikeProductModel, exposed through getRecentlyViewedProductsState.
     */
    fun getRecentlyViewedProducts(productId: String) {
        getRecentlyViewedProductsUseCase.invoke(productId).onEach {
            when (it) {
                is Resource.Success -> {
                    _getRecentlyViewedProductsState.value =
                        GenericResponseState(response = it.data)
                    Log.v(
                        " _getRecentlyViewedProductsState",
                        _getRecentlyViewedProductsState.value.toString()
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _getRecentlyViewedProductsState.value =
                        GenericResponseState(error = it.errorArray)
                    Log.v(
                        " _getRecentlyViewedProductsState",
                        _getRecentlyViewedProductsState.value.toString()
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _getRecentlyViewedProductsState.value =
                        GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorObject -> {
                    // An object error hides the loader but leaves the state as it was. A string
                    // error, just below, is stored in errorsString.
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _getRecentlyViewedProductsState.value =
                        GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Groups the variant qualifiers of the first base option into dimensions, one per qualifier.
    private fun mapBaseOptionsToDimensions(productModel: ProductModel): ArrayList<ProductModel.Dimension> {
        // This is a list, not a map. Dimensions are found by a linear search on qualifier, and the
        // order of first appearance is kept.
        val dimensionsMap = mutableListOf<ProductModel.Dimension>()

        // Example: options A (red, S) and B (red, M), with B selected. After A there is a colour
        // dimension [red → codes A, not selected] and a size dimension [S → codes A]. B adds its
        // code to red (codes A, B), which becomes selected, and adds M, which is selected.
        productModel.baseOptions?.firstOrNull()?.options?.forEach { option ->
            val selectedCode = productModel.baseOptions?.firstOrNull()?.selected?.code

            option?.variantOptionQualifiers?.forEach { qualifier ->
                qualifier?.let {
                    // A qualifier with a null key or type is skipped. return@let leaves only this
                    // qualifier's block, and the loop goes on to the next one.
                    val qualifierKey = qualifier.qualifier ?: return@let
                    val type = qualifier.type ?: return@let

                    val existingDimension = dimensionsMap.find { it.qualifier == qualifierKey }
                    // A new dimension takes its label from the first qualifier that has its key.
                    // Later qualifiers with the same key do not change the label.
                    val dimension = existingDimension ?: ProductModel.Dimension(
                        label = qualifier.name,
                        options = arrayListOf(),
                        type = type,
                        qualifier = qualifierKey
                    ).also { dimensionsMap.add(it) }

                    // Options are matched by qualifier value. If options is not a MutableList, the
                    // safe cast gives null, no option is found, and the add in the else branch
                    // does nothing either.
                    val existingOption = (dimension.options as? MutableList)?.find { it?.value == qualifier.value }
                    if (existingOption != null) {
                        // When code is non-null, codes is that same list and is changed in place.
                        // When code is null, a new list is built and then assigned back.
                        val codes = existingOption.code ?: arrayListOf()
                        if (!codes.contains(option.code)) {
                            // A null option code is stored as an empty string, and a code already
                            // in the list is not added twice.
                            codes.add(option.code ?: "")
                            existingOption.code = codes
                        }

                        // Selected when the chosen variant code is among this option's codes
                        existingOption.selected = codes.contains(selectedCode)
                    } else {
                        (dimension.options as? MutableList)?.add(
                            ProductModel.Dimension.Option(
                                code = arrayListOf(option.code ?: ""),
                                image = ProductModel.Dimension.Option.Image(
                                    url = qualifier.image?.url
                                ),
                                label = qualifier.name,
                                price = ProductModel.Dimension.Option.Price(
                                    formattedValue = option.priceData?.formattedValue
                                ),
                                selected = (option.code == selectedCode), // Initialize selected based on match
                                stock = ProductModel.Dimension.Option.Stock(
                                    isValueRounded = option.stock?.isValueRounded,
                                    stockLevel = option.stock?.stockLevel,
                                    stockLevelStatus = option.stock?.stockLevelStatus
                                ),
                                value = qualifier.value,
                                colorValue = qualifier.colorValue
                            )
                        )
                    }
                }
            }
        }

        // On the JVM, mutableListOf returns an ArrayList, so this cast succeeds.
        return dimensionsMap as ArrayList<ProductModel.Dimension>
    }


}
