/*
 * Landing-screen view model that starts loading home data as soon as it is created. It exposes
 * repository-owned LiveData for the home, balance and cart responses, and keeps its own loading,
 * refresh and error state. Each request launches a coroutine in a private main-thread scope and
 * calls a suspend repository method. It turns success or failure into LoadingState and error
 * fields, and the results reach the screen through the repositories' LiveData rather than return
 * values. The scope's job is cancelled in onCleared.
 */
package com.kr.aldawaa.screen.landingScreen

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ArbahiBalanceResponseModel
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class HomeFragViewModel @Inject constructor(
    val application: Application,
    val repository: HomeFragRepository,
    val repositoryAddToCart: RepositoryAddToCart,
    val repo: ArbahiRepository,
    var analyticsEvents: AnalyticsManager,
    val userEntryRepo: UserEntryRepo
) : ViewModel() {


    val helperClass = HelperClass()
    /**SwipeRefreshLayout**/
    var isRefreshing = MutableLiveData(false)
    /** HomeScreenResponse **/
    val response: LiveData<LandingScreenResponseModel> = repository._responseHomeScreen

    /** ArbahiResponse**/
    val responseArbahi: LiveData<ArbahiBalanceResponseModel> = repo.arbahiResponse

    /** AddProductToCartResponse **/
    val responseAddToCart: MutableLiveData<CartResponseModelNew> = repositoryAddToCart._responseAddToCart

    /** LoadingState **/
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = _loadingState

    /** Liked Item By the User **/
    val itemLiked = MutableLiveData<LandingScreenResponseModel.Product>()
    /**
     * Sets null, so observers of itemLiked must handle a missing product.
     */
    fun emptyLikedProduct() {
        itemLiked.value = null
    }

    /** CompletableJob To Cancel When Leaving View Model **/
    private val job = SupervisorJob()
    /**
     * Main is needed because the coroutines assign LiveData.value, which must happen on the main
     * thread. SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**Start Of Integration With Error Response Screen**/
    val errorMessage = MutableLiveData<String>(" ")
    /**
     * Starts at 0; getLandingResponse resets it to 0 on success and sets a string resource id only
     * for generic failures.
     */
    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID
    /**
     * Set to the error drawable by every failure branch of getLandingResponse; success does not
     * reset it.
     */
    val errorImageId = MutableLiveData<Int>(0)
    /**End Of Integration With Error Response Screen**/


    init /** load the home screen and print the current response in log console */ {
        // Loading starts at construction, so the screen does not need to trigger the first fetch.
        LoadigHomeScreen()
        // The launched coroutine is only dispatched later, so this logs whatever the repository
        // held before the request.
        LogInConsole("homeViewModel", "${response.value}")
    }

    /**********************************************************
     *
     *      For SwipeRefreshLayout
     *
     **********************************************************/
    fun LoadigHomeScreen() {
            // Refresh entry point; it only delegates, so refreshing and first load share one path.
            getLandingResponse()
    }

    /** Loads the landing screen and reports the loading duration when done **/
    fun getLandingResponse() {
        _loadingState.value = LoadingState.LOADING
        // Captured before launch, so the measured duration includes the wait before the coroutine
        // starts.
        val startTime = System.currentTimeMillis()
        viewModelScope.launch {
            try {
                // Its result is not read here; the fetched data arrives through response.
                repository.getLandingScreenResponse()
                _loadingState.value = LoadingState.LOADED
                errorMessage.value = ""
                _errorMsgID.value = 0
                isRefreshing.value=false
            } catch (e: HttpException) {
                // HTTP error bodies are parsed into an error response that is stored in the error
                // state, and its message is shown as errorMessage.
                val errorResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(msg = null, errorResponse)
                errorMessage.value = errorResponse?.message!!
                errorImageId.value = R.drawable.ic_error
                isRefreshing.value=false

            } catch (e: JsonDataException) {
                // A JSON data mismatch uses the exception's own message, and errorMsgID is left
                // unchanged.
                _loadingState.value = LoadingState.error(e.message, null)
                errorMessage.value = e.message!!
                errorImageId.value = R.drawable.ic_error
                isRefreshing.value=false

            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
                // Generic failures show a string resource instead of exception text.
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
                isRefreshing.value=false

            }
            finally {
                // Runs after success and after every caught failure, so the open-app event is
                // always sent with the duration of this request, in whole seconds (the repository's
                // posted duration is not delivered yet here).
                val loadingDuration = (System.currentTimeMillis() - startTime) / 1000L
                // For example, 2,499 ms elapsed gives 2 after integer division and is sent as "2".
                analyticsEvents.openAppEvent(helperClass.getVersionNumber(),loadingDuration.toString())
            }
        }
    }

    /**
     * Adds the SKU with no product options. HTTP failures only update the loading state, while
     * other failures also show a toast through the application context.
     */
    fun addItemToCart(sku: String, quantity: Float) {
        _loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            try {
                repositoryAddToCart.addProductToItem(productOptions = null, sku = sku, quantity = quantity)

                _loadingState.value = LoadingState.LOADED
            } catch (e: HttpException) {
                val errorResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(msg = null, errorResponse)

            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
                _loadingState.value = LoadingState.error(e.message, null)

            }

        }
    }


    /**
     * Confirms payment for the given incremental id. Only the HTTP branch shows the server message
     * and clears the saved order data.
     */
    fun ConfirmPayment(Incremental: String) {
        LogInConsole("theTransactionId", Incremental.toString())
        _loadingState.value = LoadingState.LOADING

        viewModelScope.launch {
            try {
                repositoryAddToCart.ConfirmPayment(Incremental)
                _loadingState.value = LoadingState.LOADED
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)

                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            } catch (e: HttpException) {
                val errorResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(msg = null, errorResponse)
                Toast.makeText(application, errorResponse?.message, Toast.LENGTH_LONG).show()
                // Clearing the saved order id and value happens only on HTTP errors; JSON and
                // other failures keep them.
                repositoryAddToCart.userSharedPreferences.saveIncrmentalOrderID("")
                repositoryAddToCart.userSharedPreferences.saveOrderValue("")

            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
    }
    /**
     * Leaves the loading state alone. Whatever the outcome, it only stops the refresh indicator,
     * and failures are not reported.
     */
    fun getArbahi() {
        LogInConsole("lc","arbahi...")
        viewModelScope.launch {
            try {
                repo.getArbahiPoints()
                isRefreshing.value=false
            } catch (e: HttpException) {
                isRefreshing.value=false
            } catch (e: Exception) {
                isRefreshing.value=false
            }
        }
    }

    fun getConfigar() {
            viewModelScope.launch {
                try {
                    repository.getconfigar()
                    isRefreshing.value=false

                    // After the config call, reads switchSlots from the balance repository's
                    // shared preferences.
                    LogInConsole("configer"," "+repo.userSharedPreferences.switchSlots)
                } catch (e: HttpException) {
                    // The parsed error is discarded; only the refresh flag is reset.
                    JsoneErrorParsing(e)
                    isRefreshing.value=false

                } catch (e: Exception) {
                    isRefreshing.value=false

                }
            }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched by these methods, so no LiveData is written after the
        // view model is cleared.
        job.cancel()
    }

}
