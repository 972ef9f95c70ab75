/*
 * Exposes one product's reviews as a paged list, with the product id read from the saved-state key
 * "productId". buildThePaging must run first: it sets the page config, makes the data source
 * factory and fills the lateinit fields that getItems, getState and refresh read. The factory gets
 * this ViewModel's mutable count, error and container LiveData, so the data source writes into
 * them and the screen observes them. refresh invalidates the current data source so the paged list
 * reloads.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.models.ReviewsResponseModel
import com.kr.aldawaa.screen.productsList.State
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltViewModel
class ProductsReviewsViewModel @Inject constructor(
    val application: Application
    , val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val savedStateHandle: SavedStateHandle

) : ViewModel() {

    lateinit var itemsLiveData: LiveData<PagedList<ReviewsResponseModel.ReviewData.Review>>
    lateinit var productReviewsDataSourceFactory: ProductReviewDataSourceFactory
    private val productIdArg: String? = savedStateHandle["productId"]

    /**
     * Throws when the saved state has no "productId", so the ViewModel cannot be created without
     * it.
     */
    val productId: String = productIdArg!!

    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts at 0 and is written by the data source, which receives it through the factory.
     */
    private val _count = MutableLiveData<Int>(0)
    var totalProductsCount: LiveData<Int> = _count

    // handling error of request
    val _requestError = MutableLiveData<Boolean>()
    var requestError: LiveData<Boolean> = _requestError


    private val _requestStates = MutableLiveData<State>()
    var requestStates: LiveData<State> = _requestStates

    val _requestLoading = MutableLiveData<Boolean>()
    var requestLoading: LiveData<Boolean> = _requestLoading


    val _errorMsg = MutableLiveData<String>()
    val errorMsg: LiveData<String> = _errorMsg

    /**
     * Both ids start at 0 until the data source sets them.
     */
    val errorImageId = MutableLiveData<Int>(0)
    val errorMsgID = MutableLiveData<Int>(0)


    private val _containerIsGone = MutableLiveData<Boolean>()
    val containerIsGone: LiveData<Boolean> = _containerIsGone



    private val job: CompletableJob = SupervisorJob()
    /**
     * Runs on the main thread under a SupervisorJob, so one failed child does not cancel the
     * others. It is cancelled in onCleared.
     */
    private val _viewModelScope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    init {
        LogInConsole("reviews", " its product id: ${productId}")
    }

    fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, ReviewsResponseModel.ReviewData.Review> {


        // Each call makes a new factory and replaces the previous one.
        productReviewsDataSourceFactory = ProductReviewDataSourceFactory(
            application
            , apiServices,
            userSharedPreferences,
            productIdArg!!,
            _count,
            _errorMsg,
            errorMsgID,
            errorImageId,
            _containerIsGone


        )

        // The log builds and logs a separate LiveData, not the one returned below.
        LogInConsole(
            "reviews",
            "vm builder: its size: ${
                LivePagedListBuilder<Int, ReviewsResponseModel.ReviewData.Review>(
                    productReviewsDataSourceFactory,
                    config
                ).build().value?.size
            }  "
        )
        val newsDataSourceLiveData = productReviewsDataSourceFactory .newsDataSourceLiveData


        // switchMap follows whichever data source the factory currently publishes, so states keep
        // coming after an invalidate makes a new source.
        val _requestStates = newsDataSourceLiveData.switchMap(ProductsReviewsDataSource::state)
        // This assigns a new LiveData, so observers must subscribe after buildThePaging to get
        // these states.
        this.requestStates = _requestStates


        return LivePagedListBuilder(productReviewsDataSourceFactory, config)

    }


    /**
     * Builds a new switchMap on every call and needs the factory to exist.
     */
    fun getState(): LiveData<State> {


        var  newsDS = productReviewsDataSourceFactory .newsDataSourceLiveData
        return newsDS.switchMap(ProductsReviewsDataSource::state)
    }

    fun buildThePaging() {


        // Pages hold 10 reviews and there are no placeholders, so the list holds only loaded
        // items.
        val config = PagedList.Config.Builder().setPageSize(10)
            .setEnablePlaceholders(false).build()
        itemsLiveData = initializedPagedListBuilder(config).build()
        LogInConsole("reviews", "vm init: its size: ${itemsLiveData.value?.size}  ")

    }


    fun getItems(): LiveData<PagedList<ReviewsResponseModel.ReviewData.Review>> {

        return itemsLiveData
    }


    fun refresh(v:View) {

        _requestError.value = false
        // When no data source has been made yet, value is null and nothing reloads.
        productReviewsDataSourceFactory .newsDataSourceLiveData.value?.invalidate()
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutines still running in _viewModelScope when the ViewModel is cleared.
        job.cancel()
    }


}
