/*
 * Runs product searches against an Algolia index and publishes the hits, their count and error or
 * empty-result states through LiveData for the search screen, and also adds a chosen product to
 * the cart. getSearch builds a Query, stores it in the query field and launches a coroutine on the
 * main-thread scope that fills response, resultSize and the error fields. addItemToCart goes
 * through RepositoryAddToCart and shares the same loading state with search, so whichever runs
 * last decides what observers see. Every coroutine belongs to one SupervisorJob that is cancelled
 * in onCleared.
 */
package com.kr.aldawaa.screen.search

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.dsl.query
import com.algolia.search.helper.deserialize
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.SearshAlgoliaResponseModel
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repositoryAddToCart: RepositoryAddToCart,
    val analyticsEvents: AnalyticsManager,
    val application: Application,
    val userSharedPreferences: UserSharedPreferences
): ViewModel() {
    val response= MutableLiveData<List<SearshAlgoliaResponseModel>>()
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> =_loadingState
    /**
     * A SupervisorJob keeps one failed child from cancelling the whole scope, so a failed search
     * does not stop later searches or cart calls.
     */
    private val job = SupervisorJob()
    /**
     * Holds only the latest search, so a new call can cancel the one still running.
     */
    private var searchJob: Job? = null
    /**
     * Dispatchers.Main lets the coroutines set LiveData values directly, without postValue.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(R.drawable.ic_empty_search)
    val errorMsgID = MutableLiveData(0)
    /**
     * Assigned in getSearch before the coroutine starts, and read inside it for the request and
     * the analytics event.
     */
    lateinit var query :Query
    /**
     * The number of raw hits from the last search, reset to 0 on any caught error.
     */
    var resultSize: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The index is chosen once from lang when the ViewModel is built, so a later language change
     * does not reach this instance.
     */
    val index: Index = ClientSearch(ApplicationID("YOUR_ALGOLIA_APP_ID"), APIKey("YOUR_ALGOLIA_SEARCH_API_KEY")).initIndex(
                if (lang == "english") IndexName("mobile_production_english") else IndexName("mobile_production_arabic")
            )


    fun getSearch(searchString: String) {
        val query = query {
            query = searchString
            hitsPerPage = 50
            // Only records whose visibility_search is 1 are returned, with at most 50 per request.
            filters ="visibility_search:1"}
            this.query = query

        _loadingState.value=LoadingState.LOADING
        errorMessage.value = ""

        // Cancelling the previous search keeps a slow earlier reply from overwriting newer
        // results.
        searchJob?.cancel()
        searchJob = _viewModelScope.launch  {
            try {
               val vs =index.search(this@SearchViewModel.query)
                val valuesFromResult = vs.hits.deserialize(SearshAlgoliaResponseModel.serializer())
                val apiResponse= arrayListOf<SearshAlgoliaResponseModel>()
                LogInConsole("searchAlogia" , "the total size is ${valuesFromResult.size} and the result is ${valuesFromResult}")
                LogInConsole("searchAlogiaHits" , "the total size is ${vs.hits.size} and the result is ${vs.hits}")
                // response is set before the empty check, so an empty search also clears old
                // results.
                this@SearchViewModel.response.value=valuesFromResult
                this@SearchViewModel.resultSize.value =vs.hits.size
                // The finally block sets LOADED only when response is non-empty, so the no-results
                // case must set LOADED itself, together with the empty-search image.
                if(vs.hits.isEmpty()){
                    _loadingState.value=LoadingState.LOADED
                    errorMessage.value = " "
                    errorImageId.value=R.drawable.ic_empty_search

                }else {
                    //analytics
                    analyticsEvents.viewSearchResults(
                        skusBaseObject =valuesFromResult,
                        searchQuery = this@SearchViewModel.query.query ?: "")
                    // The non-null assertion holds because response was just assigned
                    // valuesFromResult. Each hit's quantity starts at its minAmountInc, for
                    // example 2 when the product is sold in steps of 2.
                    response.value!!.forEach {
                        it.quantity=it.minAmountInc
                        LogInConsole("searchAlogiaHits" , "qty is ${it.quantity} and the result is ${it.minAmountInc}")
                    }
                }
            } catch (e: HttpException) {
                // The parsed error may be null, which is why message is read with a safe call.
                val response=JsoneErrorParsing(e)
                _loadingState.value=LoadingState.error(null, response)
                errorMessage.value = response?.message
                errorImageId.value=R.drawable.ic_error
                this@SearchViewModel.resultSize.value=0
                LogInConsole("searchAlogiaHits" , "the error Http $e and the exception Msg${e.message()} and the body is ${ e.response()}")
            }catch (e: JsonDataException) {
                _loadingState.value=LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value=R.drawable.ic_error
                this@SearchViewModel.resultSize.value =0

            }  catch (e: CancellationException) {
                // Cancellation is rethrown before the generic Exception catch, so a search
                // replaced by a newer one ends quietly instead of showing an error.
                throw e
            }  catch (e:Exception ){
                _loadingState.value=LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value=R.drawable.ic_error
                this@SearchViewModel.resultSize.value =0
                LogInConsole("searchAloglia" , "the error is $e and the message is ${e.message} and cause of ${e.cause}")
             }
               finally {
                // This runs after success and after every caught error alike; it sets LOADED only
                // when this search is still current and no error state was set.
                if (isActive && _loadingState.value == LoadingState.LOADING && response.value?.isNotEmpty() == true) {
                    _loadingState.value=LoadingState.LOADED
                }
            }
        }
    }


    /**
     * Setting null clears the state, so observers see neither loading, loaded nor error.
     */
    fun emptyStatus(){
        _loadingState.value= null

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in _viewModelScope, including a running search.
        job.cancel()
    }


     /**
      * Sets LOADING on the same state the search screen watches, so its progress indicator also
      * shows during the cart call.
      */
     fun addItemToCart(sku: String, quantity: Float) {
          _loadingState.value= LoadingState.LOADING
        _viewModelScope.launch  {
            try {
                repositoryAddToCart.addProductToItem(
                    productOptions =null,
                    sku = sku,
                    quantity = quantity)
                _loadingState.value= LoadingState.LOADED
                errorMsgID.value = R.string.theProductAddedToCartSuccessful
                // The repository's response is read for a new quote id before
                // removeResponseAddToCart clears it. Reversing these two steps would lose the id.
                if(repositoryAddToCart._responseAddToCart.value?.newQuoteId?.isNotEmpty() == true){
                    userSharedPreferences.saveCartId(repositoryAddToCart._responseAddToCart.value?.newQuoteId)

                }
                repositoryAddToCart.removeResponseAddToCart()

            }catch (e: HttpException){
                val response=JsoneErrorParsing(e)
                _loadingState.value= LoadingState.error(null, response)
                // The Application context is used because the ViewModel holds no Activity.
                Toast.makeText(application, response?.message, Toast.LENGTH_LONG)
                    .show()
            }catch (e: JsonDataException) {
                // A JSON parsing failure only sets the error state and shows no toast.
                _loadingState.value= LoadingState.error(e.message, null)
            }catch (e: CancellationException) {
                throw e
            }catch (e :Exception){
                _loadingState.value= LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
