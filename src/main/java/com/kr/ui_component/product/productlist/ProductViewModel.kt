/*
 * Drives the product screens by running use-case flows for home products, category listings,
 * search, feature cards, product details and bundle price updates. Each use case emits Resource
 * values, and the code maps Loading, Success and the three error kinds into StateFlows, Compose
 * state and caller callbacks. Category listing and search share one paged state made of page,
 * canPaginate, uiState and products: each load fetches the current page, then replaces or extends
 * products and moves page forward. Filter chips are held in filterQueryList and selectedItemsList,
 * and searchQuery turns them into a query string. Product lists per uid and feature cards per
 * carousel are cached in maps, each with a matching flow and a job that can be cancelled.
 */
package com.kr.ui_component.product.productlist

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.ProductRequestByCategory
import com.kr.component_domain.model.product.bundle.BundleProductNewPriceResponseModel
import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel
import com.kr.component_interactors.usecase.product.HomeProductUseCase
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.component_interactors.usecase.product.ProductDetailsUseCase
import com.kr.component_interactors.usecase.product.ProductState
import com.kr.component_interactors.usecase.product.ProductsByCategoryUseCase
import com.kr.component_interactors.usecase.product.SearchProductsUseCase
import com.kr.component_interactors.usecase.product.bundle.UpdateBundleNewPriceUseCase
import com.kr.component_interactors.usecase.product.featureCard.FeatureCardByCarouselUseCase
import com.kr.component_interactors.usecase.product.featureCard.FeatureCardByCategoryUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this with an image loader and one use case per backend call; only the use cases are
 * invoked here, and each returns a Flow of Resource that is collected in viewModelScope.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    internal val homeProductUserCase: HomeProductUseCase,
    private val productsByCategoryUseCase: ProductsByCategoryUseCase,
    private val featureCardByCategoryUseCase: FeatureCardByCategoryUseCase,
    private val featureCardByCarouselUseCase: FeatureCardByCarouselUseCase,
    private val searchProductsUseCase: SearchProductsUseCase,
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val updateBundleNewPriceUseCase: UpdateBundleNewPriceUseCase,
) : ViewModel() {

    var categoryId : String? = null

    init {
        Log.v("productViewModel", "call init")
    }

    /**
     * Written only by getHomeProductList, which replaces the whole ProductState on every emission
     * rather than merging fields.
     */
    internal val _homeProductState = MutableStateFlow(ProductState())
    val homeProductState: StateFlow<ProductState> = _homeProductState


    //state for dashboard filter by category and product by filter
    private val _wholeProductByCategoryState = MutableStateFlow<CustomProductResponseModel?>(null)
    /**
     * Raw body of the last successful category page, including facets, stats and sorts; null until
     * the first success, and not cleared by resetPagination.
     */
    val wholeProductByCategoryState: StateFlow<CustomProductResponseModel?> =
        _wholeProductByCategoryState

    /**
     * Holds searchProducts results: isLoading on Loading, the response on Success, and the error
     * on ErrorArray or ErrorString.
     */
    private val _productBySearchState = MutableStateFlow(GenericResponseState<CustomProductResponseModel>())
    val productBySearchState: StateFlow<GenericResponseState<CustomProductResponseModel>> =
        _productBySearchState

    internal val _featureCardByCategoryIDState =
        MutableStateFlow(GenericResponseState<FeatureCardByCategoryIdModel?>())
    val featureCardByCategoryIDState: StateFlow<GenericResponseState<FeatureCardByCategoryIdModel?>> =
        _featureCardByCategoryIDState

    private val _featureCardByCarouselIDState =
        MutableStateFlow(GenericResponseState<FeatureCardByCategoryIdModel?>())
    val featureCardByCarouselIDState: StateFlow<GenericResponseState<FeatureCardByCategoryIdModel?>> =
        _featureCardByCarouselIDState

    /**
     * Fed only by updateBundleNewPrice, one state per emission of its flow.
     */
    private val _updateBundleNewPriceState =
        MutableStateFlow(GenericResponseState<BundleProductNewPriceResponseModel?>())
    val updateBundleNewPriceState: StateFlow<GenericResponseState<BundleProductNewPriceResponseModel?>> =
        _updateBundleNewPriceState


    /**
     * Raw body of the last successful search page; products holds the pages merged together.
     */
    internal val _wholeProductBySearchState = MutableStateFlow< CustomProductResponseModel?>(null)
    val wholeProductBySearchState: StateFlow< CustomProductResponseModel?> =
        _wholeProductBySearchState

    private val _productByCategoryState = MutableStateFlow(ProductState())
    val productByCategoryState: StateFlow<ProductState> = _productByCategoryState

    /**
     * Zero-based page index shared by category and search loads; it moves up only after a
     * successful page while canPaginate is true.
     */
    var page by mutableStateOf(0)
    /**
     * Starts false, but that never blocks the first request, because the load guards always let
     * page 0 through.
     */
    var canPaginate by mutableStateOf(false)
    /**
     * Shared load status: LOADING for page 0, PAGINATING for later pages, then IDLE or ERROR; the
     * guards only fetch a later page while this is IDLE.
     */
    var uiState by mutableStateOf(ProductListState.IDLE)
    /**
     * Products from every loaded page in order; a page-0 success replaces them and later pages are
     * appended.
     */
    val products = mutableStateListOf<ProductModel>()

    private val _updatePriceBundleRequest = MutableStateFlow<List<AddBundleNewPriceRequest.Request>>(emptyList())
    /**
     * A separate plain list that is not linked to the flow above; updateRequest and clearRequests
     * do not change it.
     */
    val updatePriceBundleRequest : MutableList<AddBundleNewPriceRequest.Request> = mutableListOf()
    val updatePriceBundleRequestState: StateFlow<List<AddBundleNewPriceRequest.Request>> = _updatePriceBundleRequest

    fun updateRequest(newRequests: List<AddBundleNewPriceRequest.Request>) {
        // filterNotNull builds a new list, so later changes to the caller's list do not reach the
        // flow.
        _updatePriceBundleRequest.value = newRequests.filterNotNull()
    }

    fun clearRequests() {
        _updatePriceBundleRequest.value = emptyList()
    }

    /**
     * Set to true by removeItemFilterProductScreen and never set back to false here.
     */
    var isItemRemoved : Boolean by mutableStateOf(false)
    /**
     * Card component ids from the last category success; null before any success, an empty list
     * when the response has none.
     */
    var hasCardComponent : List<String>? by mutableStateOf(null)


    /**
     * Filters the user picked; applyFilters replaces the whole list and the remove methods drop
     * one entry at a time.
     */
    val filterQueryList = mutableStateListOf<ParableFilterQueryModel.QueryObj?>()
    /**
     * Rebuilt from the server response on each category success, so it reflects what the backend
     * reports as selected, not what the user tapped.
     */
    var selectedItemsList = mutableStateListOf<ParableFilterQueryModel.QueryObj?>()
    val filterQuerySearchList = mutableStateListOf<ParableFilterQueryModel.QueryObj?>()

    /**
     * Replaces the filters and resets paging so the next load starts at page 0 and replaces
     * products; the bump of filterKey (for example 3 to 4) gives observers a changed value to
     * react to.
     */
    fun applyFilters(newFilters: List<ParableFilterQueryModel.QueryObj?>) {
        filterQueryList.clear()
        selectedItemsList.clear()
        resetPagination()
        filterQueryList.addAll(newFilters)
        filterKey += 1
        Log.v("remove", " item -> applyFilters $newFilters , filterSize ${filterQueryList.size}")
    }

    /**
     * Spaces become commas after trimming: " shoes red " gives "shoes,red", and two spaces in a
     * row give ",,". Each call launches a new collector, and earlier ones are not cancelled.
     */
    fun getHomeProductList(query: String, products: (ProductState) -> Unit) {
        val commaSeparatedQuery = query.trim().replace(" ", ",")
        Log.v("_query", commaSeparatedQuery.toString())
        homeProductUserCase(commaSeparatedQuery).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    _homeProductState.value = ProductState(productList = ArrayList(resource.data?.products ?: listOf()))
                    products.invoke(_homeProductState.value)
                }

                is Resource.Loading -> {
                    // The callback is not called for Loading, so callers only hear about final
                    // results.
                    _homeProductState.value = ProductState(isLoading = true)

                }

                is Resource.ErrorArray -> {
                    _homeProductState.value = ProductState(error = resource.errorArray)
                    products.invoke(_homeProductState.value)

                }

                is Resource.ErrorString -> {
                    _homeProductState.value = ProductState(errorsString = resource.errorString)
                    products.invoke(_homeProductState.value)
                }

                is Resource.ErrorObject -> {
                    // ErrorObject stores its text in errorsString like ErrorString, but unlike it
                    // does not call the callback.
                    _homeProductState.value = ProductState(errorsString = resource.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    var isInitialLoadForProductList by mutableStateOf(true)
        /**
         * Only loadProductsList can change this, and it only ever sets it to false.
         */
        private set

    /**
     * Thin wrapper over getProductsCategoryById with fields left at "FULL"; when initial is true
     * it also marks the first load as done.
     */
    fun loadProductsList(
        categoryId: String,
        initial: Boolean = false,
        query: String? = null,
        onLoaded: () -> Unit = {}
    ) {
        if (initial) isInitialLoadForProductList = false
        getProductsCategoryById(
            categoryId = categoryId,
            query = query
        ) {
            onLoaded.invoke()
        }
    }

    /**
     * Collector of the latest category request; it is cancelled before a new one starts, so only
     * one category load writes the paged state at a time.
     */
    private var productsByCategoryJob: Job? = null

    /**
     * With no query, the request asks for relevance across the category: categoryId "c1" gives
     * ":relevance:allCategories:c1". onLoaded runs only on Success.
     */
    fun getProductsCategoryById(
        categoryId: String,
        searchQuery: String = "FULL",
        query: String? = null,
        onLoaded: () -> Unit
    ) {
        // Page 0 always loads and cancels any load in flight. A later page needs canPaginate and
        // an IDLE uiState, so a load that is in progress or an ERROR blocks further pages until
        // uiState is set back to IDLE.
        if (page == 0 || (page != 0 && canPaginate && uiState == ProductListState.IDLE)) {
            Log.v("nav", " selected falter is query from product  $query")
            productsByCategoryJob?.cancel()
            productsByCategoryJob = productsByCategoryUseCase(
                ProductRequestByCategory(
                    categoryId = categoryId, currentPage = page, fields = searchQuery,
                    query = if (query.isNullOrEmpty()) ":relevance:allCategories:$categoryId"
                    else query
                )
            ).onEach{ resource ->
                when (resource) {
                    is Resource.Success -> {
                        // More pages exist unless totalPages equals page+1 or is 0. With
                        // totalPages 3: page 0 and 1 give true, page 2 gives false. If pagination
                        // is missing, both checks compare null and give true.
                        canPaginate = resource.data?.pagination?.totalPages != page+1
                                && (resource.data?.pagination?.totalPages != 0)

                        _wholeProductByCategoryState.value = resource.data

                        Log.v("product_calling"," call it from : VM -> ${resource.data?.pagination?.totalPages} , $page , $canPaginate")
                        // Page 0 means a new listing, such as new filters or a reset, so old
                        // products are dropped. Any later page is appended.
                        if (page == 0) {
                            products.clear()
                            products.addAll(resource.data?.products ?: emptyList())
                        } else {
                            products.addAll(resource.data?.products ?: emptyList())
                        }

                        // The chips are rebuilt in this order: selected facet values, then a
                        // price-range chip, then selected sorts.
                        selectedItemsList.clear()
                        Log.v("drawThefilter", " item -> VM  clear,${selectedItemsList.size} ")
                        // Null facets or null value lists count as empty; only values flagged
                        // selected become chips.
                        val filteredList = (resource.data?.facets ?: emptyList()).flatMap { facetModel ->
                            (facetModel.values ?: emptyList()).filter { it.selected }
                        }

                        filteredList.forEach { value ->
                            Log.v("drawThefilter", " item -> VM  facets,$value ")
                            selectedItemsList.add(
                                ParableFilterQueryModel.QueryObj(
                                    value.code,
                                    value.name,
                                    null,
                                    value.selected
                                )
                            )

                        }

                            // A price-range chip is added only when both bounds are present and
                            // non-zero. Values are truncated to whole numbers: min 100.0 and max
                            // 500.0 give code "[100 TO 500]" and name "100 : 500".
                            if( ((resource.data?.stats?.selected?.min?.toFloat()?.toDouble() ?: 0.0) != 0.0) &&
                                ((resource.data?.stats?.selected?.max?.toFloat()?.toDouble() ?: 0.0) != 0.0)) {
                                val item = ParableFilterQueryModel.QueryObj(
                                    code = "[${resource.data?.stats?.selected?.min?.toInt()} TO ${resource.data?.stats?.selected?.max?.toInt()}]",
                                    name = "${resource.data?.stats?.selected?.min?.toInt()} : ${resource.data?.stats?.selected?.max?.toInt()}",
                                    key = "priceValue"
                                )
                                // The "priceValue" key set on item is not passed on; the chip is
                                // built from item's code and name with null and true.
                                selectedItemsList.add(
                                    ParableFilterQueryModel.QueryObj(
                                        item.code,
                                        item.name,
                                        null,
                                        true
                                    )
                                )
                            }

                        // Sort chips are added only when some facet or price chip exists, so a
                        // selected sort on its own produces no chip.
                        if (selectedItemsList.isNotEmpty()) {
                            resource.data?.sorts?.filter { it?.selected == true }?.forEach { item ->
                                Log.v("drawThefilter", " item -> VM  sort,$item ")
                                selectedItemsList.add(
                                    ParableFilterQueryModel.QueryObj(
                                        item?.code,
                                        item?.name,
                                        null,
                                        item?.selected
                                    )
                                )
                            }
                        }

                        // uiState goes back to IDLE before page moves on. Example with totalPages
                        // 3: successes at page 0 and 1 move page to 1 and then 2, and the success
                        // at page 2 leaves page at 2 with canPaginate false.
                        uiState = ProductListState.IDLE
                        if (canPaginate) page++

                        hasCardComponent = resource.data?.cardComponents ?: emptyList()
                        Log.v("product","cardComponent is VM "+resource.data?.cardComponents +" "+ resource.data?.products?.size + "  , " +products.size)

                        onLoaded.invoke()
                    }

                    is Resource.Loading -> {
                        // PAGINATING blocks the guard for later pages until this page finishes, so
                        // quick scroll events do not fire duplicate requests.
                        uiState =
                            if (page == 0) ProductListState.LOADING else ProductListState.PAGINATING
                    }

                    is Resource.ErrorArray -> {
                        // Every error kind leaves products and page unchanged and does not call
                        // onLoaded; only the state changes to ERROR.
                        uiState = ProductListState.ERROR
                    }

                    is Resource.ErrorObject -> {
                        uiState = ProductListState.ERROR
                    }

                    is Resource.ErrorString -> {
                        uiState = ProductListState.ERROR
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    private var featureCardByCategoryJob: Job? = null

    /**
     * Only Success reaches featureCardData. Elements with hasPayload false are dropped, while null
     * elements or a null hasPayload are kept because the default is true. A null component list is
     * passed through as null.
     */
    fun getFeatureCardCategoryById(
        categoryId: String,
        featureCardData: (List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>?) -> Unit,
        onLoaded: () -> Unit = {}
    ) {
        // A newer call replaces one still loading, so an older product list is not laid over a newer one.
        featureCardByCategoryJob?.cancel()
        featureCardByCategoryJob = featureCardByCategoryUseCase(categoryId).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Loading and the error branches below do nothing, so on failure neither
                    // featureCardData nor onLoaded runs.
                    featureCardData.invoke(
                        resource.data?.featureCardComponentData?.filter { element ->
                            element?.hasPayload ?: true
                        }
                    )

                    onLoaded.invoke()

                }

                is Resource.Loading -> {
                }

                is Resource.ErrorArray -> {
                }

                is Resource.ErrorObject -> {
                }

                is Resource.ErrorString -> {
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Search by Filter on Search Screen
    var isInitialLoadForSearchList by mutableStateOf(true)
        /**
         * Set to false only by loadSearchProducts when initial is true.
         */
        private set

    /**
     * Counter bumped by applyFilters; in this class it is otherwise only read in a search log
     * line.
     */
    var filterKey by  mutableStateOf (0)

    /**
     * Same wrapper pattern as the category loadProductsList, for search, with the same one-way
     * initial flag.
     */
    fun loadSearchProducts(
        initial: Boolean = false,
        query: String,
        onLoaded: () -> Unit = {}
    ) {
        if (initial) isInitialLoadForSearchList = false
        searchProducts(query) {
            onLoaded.invoke()
        }
    }

    /**
     * Same paging guard and the same shared page state as getProductsCategoryById. ErrorString
     * sets uiState to ERROR like the other errors.
     */
    fun searchProducts(query: String ,onLoaded: () -> Unit) {


        Log.v("nav", " selected falter is query  $query")
        if (page == 0 || (page != 0 && canPaginate && uiState == ProductListState.IDLE)) {
            Log.v("nav", " selected falter is query 2 $query")
            // No job reference is kept here, so a later call does not cancel this collector.
            searchProductsUseCase(query , page).onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        _productBySearchState.value = GenericResponseState(isLoading = true)
                        uiState =
                            if (page == 0) ProductListState.LOADING else ProductListState.PAGINATING
                    }

                    is Resource.Success -> {
                        // Example for canPaginate below: totalPages 4, page 1 and ten products
                        // gives true; an empty product list gives false; a null product list gives
                        // true, because isEmpty() != true is true for null.
                        _productBySearchState.value =
                            GenericResponseState(response = resource.data)

                        // no further pages once an empty page or the last page arrives
                        canPaginate = resource.data?.products?.isEmpty() != true &&
                                resource.data?.pagination?.totalPages != page + 1

                        Log.v(
                            "paginationpagination",
                            "search VM totalPages: ${resource.data?.pagination?.totalPages} ," +
                                    "totalResult: ${resource.data?.pagination?.totalResult} , " +
                                    "filterKey: $filterKey ," +
                                    "page: $page"
                        )

                                _wholeProductBySearchState.value = resource.data

                                if (page == 0) {
                                    products.clear()
                                    products.addAll(resource.data?.products ?: emptyList())
                                } else {
                                    products.addAll(resource.data?.products ?: emptyList())
                                }

                                uiState = ProductListState.IDLE
                                if (canPaginate) page++

                        onLoaded.invoke()
                    }

                    is Resource.ErrorObject -> {
                        // ErrorObject sets ERROR but leaves _productBySearchState as it was, which
                        // can still be the isLoading state from Loading.
                        uiState = ProductListState.ERROR

                    }

                    is Resource.ErrorArray -> {
                        uiState = ProductListState.ERROR
                        _productBySearchState.value =
                            GenericResponseState(error = resource.errorArray)
                    }

                    is Resource.ErrorString -> {
                        uiState = ProductListState.ERROR
                        // ErrorString text is stored in errorsObj, not in a string field.
                        _productBySearchState.value =
                            GenericResponseState(errorsObj = resource.errorString)
                    }

                    else -> {
                        Log.v("searchProducts ", "searchProducts-> else is $resource")
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Lets the UI set uiState directly, for example back to IDLE after ERROR so the guards allow a
     * later page to be retried.
     */
    fun updateProductState(state: ProductListState) {
        uiState = state
    }


    /**
     * Builds ":<sort code>:key:code:key:code" from the list. Example: brand/x, sort/price-asc,
     * color/red gives ":price-asc:brand:x:color:red". With no sort item the result starts with
     * "::" and is returned as "", so no query is built without a sort item.
     */
    fun searchQuery(_filterQueryList : List<ParableFilterQueryModel.QueryObj?>): String {

        val shortArray = _filterQueryList.filter { it?.key == "sort" }
        Log.v("nav", " coming from filter sort item is     $shortArray ")
        // These local Compose state delegates behave as plain string variables; nothing outside
        // this method can read them.
        var passingData by  mutableStateOf("")
        var searchData by  mutableStateOf("")

        // An item keyed "sort" appends nothing here; its code is placed at the front below.
        _filterQueryList.forEach { item ->
            if(item?.key != "sort"){
                // A null entry has a null key, which is not "sort", so it adds the text
                // "null:null".
                searchData = "${item?.key}:${item?.code}"

                if(passingData.isNotEmpty()){
                    passingData+=":".plus(searchData)
                }else{
                    passingData += searchData
                }
            }

        }
        Log.v("nav", " coming from filter passingData  1  $passingData ")

        // With a sort but no other filters this gives ":price-asc:", which contains no "::" and is
        // kept.
        passingData = ":" + (shortArray.firstOrNull()?.code ?: "") + ":" + passingData
        Log.v("nav", " coming from filter passingData  2  $passingData ")


        // Any "::" empties the whole result, whether it comes from a missing sort code or from an
        // empty code or key inside a pair.
        passingData = if(passingData.contains("::")){
            ""
        }else{
            passingData
        }

        return passingData
    }

    /**
     * Removes the first entry equal to item and does not reset paging, unlike
     * removeItemFilterProductScreen.
     */
    fun removeItemSearch( item : ParableFilterQueryModel.QueryObj) {
        filterQueryList.remove(item)
    }

    /**
     * Removes the filter, raises isItemRemoved, and resets paging the same way resetPagination
     * does, so the next load replaces products from page 0; filterKey is not changed.
     */
    fun removeItemFilterProductScreen( item: ParableFilterQueryModel.QueryObj) {
        Log.v("remove"," item -> 1-VM $item , total size ${filterQueryList.size}")

        filterQueryList.remove(item)

        isItemRemoved = true

        page = 0
        canPaginate = false
        uiState = ProductListState.IDLE

        Log.v("remove"," item -> 2-VM $item , total size ${filterQueryList.size}")
    }

    /**
     * products is not cleared here; the next page-0 success replaces it.
     */
    fun resetPagination() {
        page = 0
        canPaginate = false
        uiState = ProductListState.IDLE
    }

    private val _productDetails = MutableStateFlow(ProductDetailsState())
    val productDetailsState: StateFlow<ProductDetailsState> = _productDetails

    /**
     * onLoaded runs only on Success, with the response, which may be null. Loading does not show
     * the loader here, but every other branch hides it.
     */
    fun getProductDetailsById(
        productCode: String,
        onLoaded: (ProductModel?) -> Unit = {}
    ) {
        productDetailsUseCase(productCode).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    _productDetails.value = ProductDetailsState(productDetailsResponse = resource.data, isLoading = false)
                    onLoaded(_productDetails.value.productDetailsResponse)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _productDetails.value = ProductDetailsState(isLoading = true)
                }
                is Resource.ErrorArray -> {
                    _productDetails.value = ProductDetailsState(error = resource.errorArray, isLoading = false)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // ErrorObject leaves a state with no error text or list.
                    _productDetails.value = ProductDetailsState(isLoading = false)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorString -> {
                    _productDetails.value = ProductDetailsState(errorString = resource.errorString, isLoading = false)
                    LoaderManager.showLoader(false)
                }
                else -> {
                    LoaderManager.showLoader(false)
                }

            }

        }.launchIn(viewModelScope)
    }

    /**
     * Each call collects a new flow, and results reach callers only through
     * updateBundleNewPriceState. ErrorObject and ErrorString both store their text in errorsObj.
     */
    fun updateBundleNewPrice(userId: String, addBundleNewPriceRequest: AddBundleNewPriceRequest) {
        updateBundleNewPriceUseCase(userId,addBundleNewPriceRequest).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    _updateBundleNewPriceState.value = GenericResponseState(response = resource.data)

                    LoaderManager.showLoader(false)

                }

                is Resource.Loading -> {
                    _updateBundleNewPriceState.value = GenericResponseState(isLoading = true)
                    // The loader is shown while the update is in flight and hidden on Success,
                    // ErrorArray, ErrorObject and ErrorString.
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorArray -> {
                    _updateBundleNewPriceState.value = GenericResponseState(error = resource.errorArray)
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorObject -> {
                    _updateBundleNewPriceState.value = GenericResponseState(errorsObj = resource.errorString)

                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _updateBundleNewPriceState.value = GenericResponseState(errorsObj = resource.errorString)
                    LoaderManager.showLoader(false)
                }

                else -> {
                }
            }

        }.launchIn(viewModelScope)
    }

    // Map<Uid, ProductState>
    private val _productsMap = mutableStateMapOf<String, ProductState>()
    /**
     * Read-only view of the Compose map; it holds the latest state per uid, including Loading and
     * error states.
     */
    val productsMap: Map<String, ProductState> = _productsMap

    // Map<Uid, StateFlow<ProductState>> for observation
    private val _productsFlows = ConcurrentHashMap<String, MutableStateFlow<ProductState>>()

    // Map<Uid, Job> to cancel ongoing loads
    private val productJobs = ConcurrentHashMap<String, Job>()

    /** Get a Flow for a product list for a given Uid */
    fun productsFlow(uid: String): StateFlow<ProductState> {
        // The first call creates a flow seeded from the cached state, or an empty one; later calls
        // return that same flow, which updateProductsStores feeds.
        return _productsFlows.getOrPut(uid) { MutableStateFlow(_productsMap[uid] ?: ProductState()) }
    }

    /** Cancel background work for Uid (if any) */
    fun cancelProductWork(uid: String) {
        // The cached state and flow for the uid are kept; if the load was cancelled mid-way they
        // still hold the isLoading state.
        productJobs.remove(uid)?.cancel()
    }

    /**
     * Load products for a given Uid.
     * - forceRefresh: if false, a cached non-empty or failed result is returned directly
     * - onLoaded: callback called with each new state (delivered on Main)
     */
    fun loadProductsList(
        uid: String,
        typeCode: String,
        forceRefresh: Boolean = false,
        onLoaded: (ProductState) -> Unit,
    ) {
        // A blank uid gets an empty state at once and leaves no cache entry or job.
        if (uid.isBlank()) {
            onLoaded(ProductState())
            return
        }

        // if cached and not forceRefresh -> return cached
        val cached = _productsMap[uid]
        // A cache hit needs a non-empty list or an error list. States with only errorsString, or
        // still loading, trigger a new fetch, which cancels any load in progress for that uid.
        if (cached != null && !forceRefresh && (!cached.productList.isNullOrEmpty() || cached.error != null)) {
            // update flow too, in case collectors attached later
            _productsFlows.getOrPut(uid) { MutableStateFlow(ProductState()) }.value = cached
            onLoaded(cached)
            return
        }

        // cancel previous job for this uid
        productJobs[uid]?.cancel()

        // The uid is the query passed to the home product use case, and every emission, Loading
        // included, goes through the same store-and-deliver path.
        val job = viewModelScope.launch {
            homeProductUserCase(uid).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        updateProductsStoresAndReturn(uid, ProductState(productList = ArrayList(resource.data?.products ?: listOf())), onLoaded)
                    }

                    is Resource.Loading -> {
                        updateProductsStoresAndReturn(uid, ProductState(isLoading = true), onLoaded)
                    }

                    is Resource.ErrorArray -> {
                        updateProductsStoresAndReturn(uid, ProductState(error = resource.errorArray), onLoaded)
                    }

                    is Resource.ErrorObject -> {
                        updateProductsStoresAndReturn(uid, ProductState(errorsString = resource.errorString), onLoaded)
                    }

                    is Resource.ErrorString -> {
                        updateProductsStoresAndReturn(uid, ProductState(errorsString = resource.errorString), onLoaded)
                    }
                    else -> {}
                }
            }
        }

        // The job is recorded after launch so cancelProductWork and onCleared can reach it;
        // finished jobs stay in the map until the next load for the uid replaces them.
        productJobs[uid] = job
    }

    /** Update internal stores and emit into flow, then deliver the state on Main */
    internal suspend fun updateProductsStoresAndReturn(uid: String, state: ProductState,onLoaded: (ProductState) -> Unit) {
        updateProductsStores(uid, state)
        withContext(Dispatchers.Main) {
            onLoaded(state)
        }
    }

    /**
     * Writes the map, then creates the flow if needed and emits to it; a StateFlow drops a value
     * equal to its current one.
     */
    internal suspend fun updateProductsStores(uid: String, state: ProductState) {
        _productsMap[uid] = state
        val flow = _productsFlows.getOrPut(uid) { MutableStateFlow(ProductState()) }
        flow.emit(state)
    }

    /**
     * Cache of feature cards per carousel id, filled only by successful getFeatureCardByCarouselId
     * loads.
     */
    internal val _featureMap = ConcurrentHashMap<String, List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>>()

    // Observable Flow per carouselID
    internal val _featureFlows =
        ConcurrentHashMap<String, MutableStateFlow<List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>>>()

    /**
     * Returns a Flow of FeatureCardComponentData list for the given carouselID.
     */
    fun featureFlow(carouselId: String): StateFlow<List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>> {
        // Same pattern as productsFlow: created once per id, seeded from the cache, and then
        // reused.
        return _featureFlows.getOrPut(carouselId) {
            // Create flow with current cached value (if available)
            val initialValue = _featureMap[carouselId] ?: emptyList()
            MutableStateFlow(initialValue)
        }
    }

    /**
     * One job per carousel id, so concurrent loads for different carousels do not cancel each
     * other.
     */
    private val featureJobs = ConcurrentHashMap<String, Job>()

    /** Cancels any ongoing feature load job for a given carouselId */
    fun cancelFeatureWork(carouselId: String) {
        featureJobs.remove(carouselId)?.cancel()
    }

    /**
     * Fetch or return cached FeatureCardByCategoryIdModel list for given carouselId.
     */
    fun getFeatureCardByCarouselId(
        carouselID: String,
        forceRefresh: Boolean = false,
        featureCardData: (List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>?) -> Unit,
    ) {
        // A blank id gets an empty list at once, with no cache entry or job.
        if (carouselID.isBlank()) {
            featureCardData(emptyList())
            return
        }

        // Return cached data
        val cached = _featureMap[carouselID]
        // An empty cached list is not a hit, so a carousel that returned no cards is fetched again
        // on every call.
        if (cached != null && !forceRefresh && cached.isNotEmpty()) {
            val flow = _featureFlows.getOrPut(carouselID) { MutableStateFlow(emptyList()) }
            flow.value = cached
            featureCardData(cached)
            return
        }

        // Cancel any ongoing job
        featureJobs[carouselID]?.cancel()

        val job = viewModelScope.launch {
            featureCardByCarouselUseCase(carouselID).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A Success with null data is skipped, and nothing is stored or delivered;
                        // an empty list is stored and delivered.
                        val newData = resource.data?.featureCardComponentData ?: return@collect

                        // Store new data and publish it
                        _featureMap[carouselID] = newData
                        _featureFlows.getOrPut(carouselID) { MutableStateFlow(emptyList()) }.value = newData

                        // Runs in the collecting coroutine in viewModelScope, with no explicit
                        // context switch as in updateProductsStoresAndReturn. Loading and error
                        // emissions do nothing, so on failure featureCardData is never called and
                        // the cache is unchanged.
                        featureCardData(newData)
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.ErrorArray -> {
                    }

                    is Resource.ErrorObject -> {
                    }

                    is Resource.ErrorString -> {}
                    else -> {}
                }
            }
        }

        featureJobs[carouselID] = job
    }

    /**
     * Cancels the per-uid and per-carousel jobs; the caches and flows themselves are left as they
     * are.
     */
    override fun onCleared() {
        productJobs.values.forEach { it.cancel() }
        featureJobs.values.forEach { it.cancel() }
        super.onCleared()
    }
}
