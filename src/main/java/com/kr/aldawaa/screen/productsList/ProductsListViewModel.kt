/*
 * Backs a paged product list screen, built with Paging 2 and Hilt, and also runs add-to-cart and
 * wishlist calls from that screen. The search query, title, category and filter values are read
 * from the SavedStateHandle. buildThePaging turns them into a ProductsDataSourceFactory and a
 * LivePagedListBuilder. The data source writes count, error and visibility state back into
 * LiveData passed in from here. buildThePaging must run before getItems, getState or refresh touch
 * the lateinit properties. Cart and wishlist calls run in a private scope on the Main dispatcher,
 * so failures become Toasts and LiveData updates.
 */
package com.kr.aldawaa.screen.productsList

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.navigation.Navigation
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ProductsListViewModel @Inject constructor(
    val application: Application,
    val repo: ProductsListRepo,
    val repositoryAddToCart: RepositoryAddToCart,
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val analyticsEvents: AnalyticsManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set only by buildThePaging, so reading it before the first build throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemsLiveData: LiveData<PagedList<ProductResponseModel.Item>>
    /**
     * Replaced on every build, so refresh always invalidates the data source of the latest build.
     */
    lateinit var productsDataSourceFactory: ProductsDataSourceFactory

    private var searchQuery: String? = savedStateHandle["searchQuery"]
    private val screenTitle: String? = savedStateHandle["title"]
    /**
     * Seeded from the navigation argument and may stay null. filterBtnClick turns a null into 0
     * before passing it on.
     */
    var categoryId: MutableLiveData<Int?> = MutableLiveData(savedStateHandle["categoryId"])

    /**
     * The same LiveData instance as categoryId, so any change to the category is also seen by
     * observers of isFilter.
     */
    var isFilter: LiveData<Int?> = categoryId


    private val _title = MutableLiveData(application.getString(R.string.title_offers))

    val title: LiveData<String?> get() = _title


    /**
     * Holds a string resource id, not a count, and is set only when a cart call succeeds.
     */
    var _isAddTocartSuccess = MutableLiveData<Int>()


    val isAddToCartSuccess: LiveData<Int> get() = _isAddTocartSuccess

    private var filterCategoryID: String? = savedStateHandle["filter_category_id"]
    private var filterBrandID: String? = savedStateHandle["filter_brand_id"]
    private var filterPriceFrom: String? = savedStateHandle["filter_price_from"]
    private var filterPriceTo: String? = savedStateHandle["filter_price_to"]

    /**
     * The repository's own LiveData, exposed directly, so the repository's writes reach this
     * screen's observers.
     */
    val responseAddToCart: MutableLiveData<CartResponseModelNew> =
        repositoryAddToCart._responseAddToCart


    var isRefreshing = MutableLiveData(false)
    var isGuest = MutableLiveData(false)

    private val _count = MutableLiveData<Int>(0)


    var totalProductsCount: LiveData<Int> = _count

    val _requestError = MutableLiveData<Boolean>()

    var requestError: LiveData<Boolean> = _requestError

    private val _requestStates = MutableLiveData<State?>()

    var requestStates: LiveData<State?> = _requestStates

    val _requestLoading = MutableLiveData<Boolean>()
    var requestLoading: LiveData<Boolean> = _requestLoading

    val _errorMsg = MutableLiveData<String>()
    var errorMsg: LiveData<String> = _errorMsg
    val errorImageId = MutableLiveData(0)

    val errorMsgID = MutableLiveData(0)


    /**
     * Cast to MutableLiveData so the catch block in wishListToggle can edit the msg of the current
     * response object in place.
     */
    val wishListResponse: MutableLiveData<WishListToggelResponse> =
        repo.wishlistResponse as MutableLiveData<WishListToggelResponse>


    /**         for containcer view which contain error msg by default is gone*/

    private val _containerIsGone = MutableLiveData<Boolean>()
    val containerIsGone: LiveData<Boolean> get() = _containerIsGone

    //region [................ Coroutines Stuff [INIT] ..................]

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.Main lets the
     * coroutines set LiveData.value directly.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    //endregion


    init {

        LogInConsole("categoryId", " its id is : " + categoryId.value)

        /** no search query and no title: fall back to the default category search*/
        if ((searchQuery.isNullOrEmpty() && screenTitle == null)) {
            // Filters on category_id with condition eq and sorts by quantity_and_stock_status in
            // descending order. It is used only when there is no query and no title.
            searchQuery =
                "searchCriteria[filterGroups][2][filters][0][field]=category_id&searchCriteria[filterGroups][2][filters][0][value]=1057&searchCriteria[filterGroups][2][filters][0][condition_type]=eq&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC"
            LogInConsole("search", "searchQuery.isNullOrEmpty " + searchQuery)
            LogInConsole("search", "screenTitle " + screenTitle)
        }


        LogInConsole("searchUrl", " " + searchQuery)

        // Read once at construction, so a later login does not update this value.
        isGuest.value = userSharedPreferences.getIsGuest()

        /** use this line of code if the category is new category so its name [screenTitle] is sent in the
         * arguments of destination*/

        if (screenTitle != null) {
            _title.value = screenTitle
        }

    }


    fun filterBtnClick(v: View) {

        LogInConsole("categoryId", " filterBtnClick its id is : " + categoryId.value)

        // Comparing to null rather than 0 keeps any category already chosen.
        if (categoryId.value == null) {
            /** 0 is like a null in the [CategoryFilterDialog]*/
            categoryId.value = 0
        }

        val bundle = bundleOf(
            "categoryId" to categoryId.value
        )
        Navigation.findNavController(v)
            .navigate(R.id.action_global_filterFragment, bundle)

    }


    /** create a PagedListBuilder */
    fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, ProductResponseModel.Item> {

        LogInConsole("filter", " filterCategoryID is: " + filterCategoryID)



        // The mutable LiveData fields are passed by reference, so the data source fills in the
        // total count, error texts, error image and container visibility for the screen. The
        // filter strings are copied at this point, so later changes need a new build.
        productsDataSourceFactory = ProductsDataSourceFactory(
            application,
            apiServices,
            userSharedPreferences,
            searchQuery,
            screenTitle,
            _count,
            _errorMsg, errorMsgID, errorImageId,_containerIsGone,
            filterCategoryID, filterBrandID, filterPriceFrom, filterPriceTo
        )


        LogInConsole("search", "productsDataSourceFactory " + searchQuery)


        val newsDataSourceLiveData = productsDataSourceFactory.newsDataSourceLiveData


        // switchMap follows whichever data source the factory publishes last, so state keeps
        // flowing after an invalidate.
        val data: LiveData<State?> =
            newsDataSourceLiveData.switchMap(ProductsDataSource::state)

        // Reassigns the public property. Observers attached to the earlier value do not move to
        // this one, so the view must observe requestStates after the build.
        requestStates = data


        return LivePagedListBuilder<Int, ProductResponseModel.Item>(productsDataSourceFactory, config)


    }


    fun addItemToCart(sku: String, quantity: Float) {

        _requestLoading.value = true

        // Loading is set to true before launch and reset to false in every branch, so the spinner
        // clears on success and on each caught error.
        _viewModelScope.launch {

            try {

                repositoryAddToCart.addProductToItem(null, sku, quantity)

                _isAddTocartSuccess.value = R.string.theProductAddedToCartSuccessful

                _requestLoading.value = false

            } catch (ex: JsonDataException) {
                Toast.makeText(application, ex!!.message, Toast.LENGTH_SHORT)
                    .show()
                _requestLoading.value = false
            } catch (ex: HttpException) {

                // Parses the error body of the HTTP response. The safe-call in the Toast covers a
                // null result from parsing.
                val jsonErrorReceivedFromMagento =
                    JsoneErrorParsing(ex)

                Toast.makeText(
                    application,
                    jsonErrorReceivedFromMagento?.message, Toast.LENGTH_SHORT
                ).show()


                _requestLoading.value = false

            } catch (ex: Exception) {
                Toast.makeText(application, ex!!.message, Toast.LENGTH_SHORT)
                    .show()
                _requestLoading.value = false
            }

        }

    }

    /** to request mulitiple items*/
    fun perpareCartItems(
        products: ArrayList<ProductResponseModel.Item>?,
        quantity: Int
    ) {

        var cartItem: CartItem

        var list: MutableList<CartItem> = arrayListOf()

        /** token or cart id*/
        var token: String? = ""


        // A guest is identified by a cart id, and a logged-in user by a bearer header built from
        // the stored token.
        if (userSharedPreferences!!.getIsGuest()) {
            token = userSharedPreferences.getCartId()
        } else {
            token = "bearer " + userSharedPreferences.getToken()

        }

        // A null or empty product list is skipped here, but an empty list is still sent to
        // addMultipleItemsToCart.
        if (!products.isNullOrEmpty()) {
            products!!.forEach { item ->

                cartItem = CartItem(
                    null, quantity.toFloat(),
                    token,
                    item?.sku
                )

                list.add(cartItem)
            }

        }

        addMultipleItemsToCart(list!!)

    }

    fun addMultipleItemsToCart(cartItems: List<CartItem>) {

        _requestLoading.value = true

        _viewModelScope.launch {

            try {

                repositoryAddToCart.addMultipleProductToItem(cartItems)


                _isAddTocartSuccess.value = R.string.theProductAddedToCartSuccessful

                _requestLoading.value = false

                // Runs only after the repository call returns without throwing, so failed adds
                // send no analytics event.
                analyticsEvents.tyrMeAddToCart()


            } catch (ex: JsonDataException) {
                Toast.makeText(application, ex!!.message, Toast.LENGTH_SHORT)
                    .show()
                _requestLoading.value = false
            } catch (ex: HttpException) {

                val jsonErrorReceivedFromMagento =
                    JsoneErrorParsing(ex)

                Toast.makeText(
                    application,
                    jsonErrorReceivedFromMagento?.message, Toast.LENGTH_SHORT
                ).show()


                _requestLoading.value = false

            } catch (ex: Exception) {
                Toast.makeText(application, ex!!.message, Toast.LENGTH_SHORT)
                    .show()
                _requestLoading.value = false
            }


        }

    }


    fun getState(): LiveData<State> {

        val newsDataSourceLiveData = productsDataSourceFactory.newsDataSourceLiveData

        // Each call builds a new switchMap, so callers should keep the result rather than calling
        // this again.
        return newsDataSourceLiveData.switchMap(ProductsDataSource::state)

    }


    fun buildThePaging(_pageSize: Int) {

        var pageSize = _pageSize

        // A size of 0 falls back to 5, giving pages of 5 after an initial hint of 10 items.
        if (pageSize == 0) {
            pageSize = 5
        }

        // A non-empty searchCriteria overwrites searchQuery for good, so later builds and retries
        // keep using it.
        if(searchCriteria.value!=null&&searchCriteria.value?.length!!>0)
        {
            this.searchQuery=searchCriteria.value
        }

        /** configur how the page lest shows the pagination */
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()

        // Builds a new LiveData object, so observers of an earlier itemsLiveData keep the old
        // list.
        itemsLiveData = initializedPagedListBuilder(config).build()


    }

    fun getItems(): LiveData<PagedList<ProductResponseModel.Item>> {
        return itemsLiveData
    }



    /** retry the network request when click the retry button*/

    fun refresh(v: View) {
        _requestError.value = false
        // Invalidating the current data source makes the LivePagedList ask the factory for a new
        // one and reload from the first page. It does nothing if no data source exists yet.
        productsDataSourceFactory.newsDataSourceLiveData.value?.invalidate()
    }

    fun wishListToggle(productSku: WishListToggelRequest) {


        _viewModelScope.launch {

            try {

                repo.wishListToggelRequest(productSku)


            } catch (ex: Throwable) {


                LogInConsole("wishList","general code is: "+(ex.hashCode())+" msg is: "+ex.message)
                // A cancelled coroutine, for example after onCleared, shows no Toast.
                if (ex !is CancellationException)
                    Toast.makeText(application, application.getString(R.string.error_happened), Toast.LENGTH_SHORT)
                        .show()


                // Only HTTP and index errors put a message on the response. Any other error gets
                // no message on it. Nothing is set when wishListResponse has no value yet.
                if (ex !is HttpException) {

                    if(ex is IndexOutOfBoundsException){
                        wishListResponse.value?.msg = application.getString(R.string.error_happened)
                        LogInConsole("wishList","code is: "+(ex.hashCode())+" msg is: "+ex.message)
                    }

                } else if (ex is HttpException) {

                    // The parsed server message is only logged. The user sees the generic error
                    // text.
                    val jsonErrorReceived =
                        JsoneErrorParsing(ex)

                    wishListResponse.value?.msg = application.getString(R.string.error_happened)
                    LogInConsole("wishList","msg ${jsonErrorReceived?.message}")


                }


            }


        }
    }

    fun retry(v: View, pageSize: Int) {
        // The View is not used. A retry rebuilds the whole paging setup with the given page size.
        buildThePaging(pageSize)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the SupervisorJob, which cancels any cart or wishlist call still in progress.
        job.cancel()
    }



   /**
    * Declared after the first init block, so it is still unset there. Kotlin runs the initializers
    * in source order, so it gets its value in the later init block, which finishes before
    * buildThePaging can read it.
    */
   var searchCriteria:MutableLiveData<String>

   init {

       // Starts as null, so buildThePaging keeps the argument query until something posts a
       // non-empty string.
       searchCriteria=MutableLiveData<String>(null)
   }



}
