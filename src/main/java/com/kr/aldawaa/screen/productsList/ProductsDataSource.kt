/*
 * Loads product pages from the products-list API for Android Paging's PageKeyedDataSource, using
 * page numbers as keys. Every request sends one shared query map. That map starts as the parsed
 * search string. When no search string was given, it gains category, brand and price filter
 * entries. It then receives the page size on the first load and the current page on each later
 * load. Both loads run on an IO coroutine scope and report through state and the caller's LiveData
 * objects (count, error text or string ID, error image, container visibility), and invalidate
 * cancels that scope.
 */
package com.kr.aldawaa.screen.productsList

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.kr.aldawaa.R
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.adminToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The LiveData parameters belong to the caller and are written here only with postValue, because
 * every write happens on an IO worker thread.
 */
class ProductsDataSource(
    val application: Application, val apiServices: ApiServices,
    val sharedPreferences: UserSharedPreferences,
    val _searchQuery: String?,
    val _title: String?,
    val _count: MutableLiveData<Int>,
    var  _errorMsg: MutableLiveData<String>,
    var  errorMsgID: MutableLiveData<Int>,
    var  _errorImg: MutableLiveData<Int>,
    var  _containerIsGone: MutableLiveData<Boolean>,
    var  _filter_category_value: String?,
    var  _filter_brand_value: String?,
    var  _filter_price_from_value: String?,
    var  _filter_price_to_value: String?
) :
     PageKeyedDataSource<Int, ProductResponseModel.Item>() {


    /**
     * Running number of items handed to Paging so far. It is reset to 0 on the initial load and
     * compared with the server's totalCount in loadAfter to decide when paging ends.
     */
    var totalCount = 0
    /**
     * Loading/done/error status, posted through updateState on every load attempt.
     */
    var state: MutableLiveData<State> = MutableLiveData()
var _requestErrorDS = MutableLiveData<Boolean>()
    /**
     * Query parameters sent with every request. Because the map lives on the instance, entries
     * written by one load, such as the page size and filters, are still present in later loads.
     */
    var searchQueryFieldName = hashMapOf<String, String>()
    init {
        // the search query is a list of "key=value" pairs joined by "&"
        if (!(_searchQuery.isNullOrEmpty())) {
            LogInConsole("searchQuery","IS $_searchQuery")
            // For "a=1&b=2" this stores a to 1 and b to 2. Pieces without '=' are skipped, and a
            // repeated key keeps its last value, since HashMap.put overwrites.
            _searchQuery.split("&").forEach {
                if (it.contains("=")) {
                    val theKeyValue = it.split("=")
                    LogInConsole("theKeyValue", "IS $theKeyValue")

                    searchQueryFieldName.put(theKeyValue[0], theKeyValue[1])

                }
            }
        }
        LogInConsole("theList", "is $searchQueryFieldName")
    }

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so later page loads can
     * still launch. Dispatchers.IO keeps the blocking network call off the main thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    // Functions ------------------------------------------------------------------------

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductResponseModel.Item>
    ) {


        // Runs on the caller's thread before the coroutine starts, so observers see LOADING right
        // away and the item counter starts from zero for a fresh list.
        updateState(State.LOADING, null, 0, true)
        LogInConsole("search", _searchQuery.toString())
        totalCount = 0

// Hides the list container and clears any earlier message, message ID and image, so a previous
// error is not shown while the first page loads.
_containerIsGone.postValue(true)
        _errorMsg.postValue("")
        errorMsgID.postValue(0)
        _errorImg.postValue(0)

        scope.launch {
            try {

                LogInConsole(
                    "products",
                    " dataSource: customerId-->  ${sharedPreferences.getId()} ,requestedLoadSize-> ${params.requestedLoadSize}  "
                )

                LogInConsole("search", "dataSource $_searchQuery")
                // Filters are applied only when no search string was given, so a search request
                // carries just its parsed pairs plus paging fields.
                if (_searchQuery == null) {
                    filterValues()
                }

                // The page size is set only here, yet stays in the shared map, so later pages
                // request the same size. No currentPage entry is added on this path.
                searchQueryFieldName.put("searchCriteria[pageSize]", "${params.requestedLoadSize}")
                LogInConsole(
                    "searchQueryFieldName",
                    " ${searchQueryFieldName["searchCriteria[filterGroups][1][filters][0][field]"]}"
                )
                val response = apiServices.productsList(
                    lang, sharedPreferences.getId(),
                    adminToken, searchQueryFieldName
                )

                // Any non-2xx status is turned into an HttpException below, so all HTTP failures
                // share one handler.
                if (response.isSuccessful) {

                    val productsListItems = response.body()?.items

                    LogInConsole("product", "size is : ${productsListItems?.size}")
                    // A null or empty item list falls to the "no data" branch instead of being
                    // passed to Paging.
                    if (productsListItems!=null && productsListItems.size != 0) {

                        updateState(State.DONE, null, 0, false)
                        // A missing totalCount makes the !! throw, which the generic Exception
                        // handler turns into an error state.
                        _count.postValue(response.body()?.totalCount!!)
                        _containerIsGone.postValue(false)
                        // If the first page already holds everything (for example 12 items of 12),
                        // the next key is null and loadAfter is never called. Otherwise the
                        // counter starts at the page size and page 2 comes next.
                        if (productsListItems.size == response.body()?.totalCount) {

                            callback.onResult(productsListItems.filterNotNull(), null, null)
                        } else {
                            totalCount = productsListItems.size

                            callback.onResult(productsListItems.filterNotNull(), null, 2)
                        }


                    } else {
                        // An empty result is a finished load, not an error. Observers get the
                        // no-data text ID and the empty image while the container stays hidden.
                        updateState(
                            State.DONE, application.getString(R.string.no_data_founded), R.drawable.ic_empty,
                            true)
                        LogInConsole("product", "no data founded")
                        errorMsgID.postValue(R.string.no_data_founded)
                        _errorImg.postValue(R.drawable.ic_empty
               )
                        _containerIsGone.postValue(true)
                    }

                    LogInConsole(
                        "products",
                        "dataSource: its size: ${productsListItems?.size} , total count-> ${response.body()?.totalCount}"
                    )

                } else {
                    throw HttpException(response)
                }
            } catch (e: HttpException) {

                LogInConsole("products", "HttpException")

                // The HTTP error is parsed into a message that the screen shows in _errorMsg,
                // together with the error drawable.
                val jsoneNetworkHttpException = JsoneErrorParsing(e)
                updateState(
                    State.ERROR,
                    jsoneNetworkHttpException?.message,
                    R.drawable.error, true
                )
                _errorMsg.postValue(jsoneNetworkHttpException?.message)
                _errorImg.postValue(R.drawable.error)

                _containerIsGone.postValue(true)
LogInConsole("products"," HttpException msg ${jsoneNetworkHttpException?.message}")
            } catch (e: IndexOutOfBoundsException) {
                // An index or JSON mapping failure shows a generic error string by resource ID
                // instead of the exception text.
                updateState(
                    State.ERROR,
                    e.message,
                    R.drawable.ic_no_network, true
                )
                errorMsgID.postValue(R.string.error_happened)
                _errorImg.postValue(R.drawable.ic_error
                )

                _containerIsGone.postValue(true)
                LogInConsole("products", "IndexOutOfBoundsException")
            } catch (e: JsonDataException) {
                updateState(
                    State.ERROR,
                    e.message,
                    R.drawable.ic_no_network, true
                )
                errorMsgID.postValue(R.string.error_happened)
                _errorImg.postValue(R.drawable.ic_error
                )

                _containerIsGone.postValue(true)
                LogInConsole("products", "e:jsonException")
            } catch (e: Exception) {

                // Covers every remaining failure, including a NullPointerException from the !! on
                // a missing body field.
                updateState(State.ERROR, e.message, R.drawable.ic_no_network, true)
                errorMsgID.postValue(R.string.error_happened)
                _errorImg.postValue(R.drawable.ic_error
                )
                _containerIsGone.postValue(true)
                LogInConsole("products", "e:exception ${e.message}")
            }
        }
    }

    /**
     * Called by Paging with the key handed out by the previous load (2 after the first page), and
     * it extends the list until the server's total is reached.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductResponseModel.Item>
    ) {

        // Clears the previous page's message before the next request starts.
        _errorMsg.postValue("")

         scope.launch {
            try {

                // Unlike loadInitial, this does not hide the container, so rows already shown stay
                // visible while the next page loads.
                updateState(State.LOADING, null, 0, false)


                LogInConsole("search", "dataSource $_searchQuery")
                if (_searchQuery == null) {
                    filterValues()
                }
                // Overwrites the page number in the shared map, so each request asks for exactly
                // the page Paging passed as its key.
                searchQueryFieldName.put("searchCriteria[currentPage]", "${params.key}")

                Log.v("currentPage", "2- is ${params.key + 1} ,,,, ")
                LogInConsole(
                    "searchQueryFieldName",
                    " ${searchQueryFieldName["searchCriteria[filterGroups][1][filters][0][field]"]}"
                )

                val response = apiServices.productsList(
                    lang, sharedPreferences.getId(),
                    adminToken, searchQueryFieldName
                )

                if (response.isSuccessful) {

                    val productsLIstItems = response.body()?.items


                    // An empty page posts the no-data message ID and does not call the callback.
                    if (productsLIstItems!=null && productsLIstItems.size == 0) {


                        updateState(
                            State.DONE,
                            application.getString(R.string.no_data_founded),
                            0,
                            false
                        )
                        errorMsgID.postValue(R.string.no_data_founded)

                    } else {
                        // The counter adds up across pages. With a page size of 20 and a total of
                        // 45, it becomes 20 after the first page, then 40 after page 2, then 45
                        // after page 3.
                        totalCount += productsLIstItems!!.size
                        LogInConsole("products", "dataSource: totalCount $totalCount whole count ${response.body()!!.totalCount}")
                        // In that example, 40 < 45 hands out key 3, and 45 >= 45 passes a null
                        // key, which tells Paging there are no further pages.
                        if (totalCount >= response.body()!!.totalCount!!) {
                            callback.onResult(
                                productsLIstItems.filterNotNull(),
                                null
                            )
                        } else {
                            callback.onResult(
                                productsLIstItems.filterNotNull(),
                                params.key + 1
                           )
                        }

                        updateState(
                            State.DONE, null, 0,
                            false
                        )
                        _errorMsg.postValue("")


                    }

                    LogInConsole(
                        "products",
                        " dataSource: customerId-->  ${sharedPreferences.getId()} ,requestedLoadSize-> ${params.requestedLoadSize} , key-> ${params.key} "
                    )

                    LogInConsole("products", "dataSource: its size: ${productsLIstItems.size}")
                } else {
                    throw HttpException(response)
                }
            } catch (e: HttpException) {
                // Failures while appending keep the state DONE. The rows already loaded stay on
                // screen and only the parsed message is posted.
                val jsoneNetworkHttpException = JsoneErrorParsing(e)
                updateState(State.DONE, jsoneNetworkHttpException?.message, 0, false)
                _errorMsg.postValue(jsoneNetworkHttpException?.message)
                LogInConsole("products", "msg ${jsoneNetworkHttpException?.message}")
            } catch (e: Exception) {

                // Any other failure posts the raw exception message and still leaves the state
                // DONE.
                updateState(
                    State.DONE,
                  e.message,
                    0,
                    false
                )
                _errorMsg.postValue(e.message)
                LogInConsole("products", "e:exception")
            } catch (e: Throwable) {

                LogInConsole(
                    "products",
                    "general code is: ${e.hashCode()} msg is: ${e.message}"
                )
                if (e is IndexOutOfBoundsException) {

                    updateState(
                        State.DONE,
                        application.getString(R.string.error_happened),
                        0,
                        false
                    )
                    errorMsgID.postValue(R.string.error_happened)
                }
                if (e is HttpException) {
                    val jsoneNetworkHttpException = JsoneErrorParsing(e)

                    updateState(
                        State.DONE,
                        jsoneNetworkHttpException?.message,
                        0,
                        false
                    )
                    _errorMsg.postValue(jsoneNetworkHttpException?.message!!)
                    LogInConsole("products", "msg ${jsoneNetworkHttpException.message}")
                }
            }
        }
    }

    /**
     * Empty on purpose: loadInitial always passes null as the previous key, so Paging never asks
     * for pages before the first.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductResponseModel.Item>
    ) {
    }

    /**
     * Publishes only the state value; the other parameters are not read here.
     */
    private fun updateState(
        state: State,
        msg: String? = null,
        errorImg: Int = 0,
        containerIsGone: Boolean = false
    ) {
        // postValue is required because callers run on IO threads. The value reaches observers
        // later on the main thread, so the logged state.value may still show the earlier state.
        this.state.postValue(state)
        LogInConsole("updateState", "ds error updateState ${this.state.value}")

    }


    //put the filters
    fun filterValues() {
        // Each filter writes field, value and condition_type under its own group index: 0 for
        // category, 1 for brand, 5 for price from and 6 for price to. Null or empty values are
        // skipped. Repeated calls rewrite the same keys, so running it on every load adds no
        // duplicates.
        if (!_filter_category_value.isNullOrEmpty()) {
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][0][filters][0][field]",
                "category_id"
            )
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][0][filters][0][value]",
                _filter_category_value!!
            )
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][0][filters][0][condition_type]",
                "eq"
            )
            LogInConsole("searchQueryFieldName", " Category")
        }

        if (!_filter_brand_value.isNullOrEmpty()) {
            LogInConsole("searchQueryFieldName", " Brand")
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][1][filters][0][field]",
                "brand"
            )
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][1][filters][0][value]",
                _filter_brand_value!!
            )

            searchQueryFieldName.put(
                "searchCriteria[filterGroups][1][filters][0][condition_type]",
                "eq"
            )
        }
        if (!_filter_price_from_value.isNullOrEmpty()) {
            LogInConsole("searchQueryFieldName", " Price")
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][5][filters][0][field]",
                "price"
            )
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][5][filters][0][value]",
                _filter_price_from_value!!
            )

            searchQueryFieldName.put(
                "searchCriteria[filterGroups][5][filters][0][condition_type]",
                "from"
            )
        }
        if (!_filter_price_to_value.isNullOrEmpty()) {
            searchQueryFieldName.put("searchCriteria[filterGroups][6][filters][0][field]", "price")
            searchQueryFieldName.put(
                "searchCriteria[filterGroups][6][filters][0][value]",
                _filter_price_to_value!!
            )

            searchQueryFieldName.put(
                "searchCriteria[filterGroups][6][filters][0][condition_type]",
                "to"
            )
        }

    }

    /**
     * Cancelling the scope stops any request still in flight once Paging discards this source. A
     * cancelled scope cannot launch again, so this instance cannot load after invalidation.
     */
    override fun invalidate() {
        super.invalidate()
        scope.cancel()
    }


}
