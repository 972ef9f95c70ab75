/*
 * Loads an order's details, tracking info and route directions from the repository and exposes
 * each as observable state for the screen. ordersDetailsRequest reads the repo's orderDetails
 * LiveData after the fetch and reports loading and errors through separate LiveData flags, a
 * message and a string resource id. trackingRequest and directionsRequest each emit LOADING into
 * their own StateFlow, then every value the repo flow yields, and map any thrown error to an error
 * state. All three run on the main thread in a private scope whose job is cancelled in onCleared.
 * entityCode must be assigned before ordersDetailsRequest is called.
 */
package com.kr.aldawaa.screen.orderDetails

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.models.OrderDetailsModel
import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    val application: Application,
    val repo: OrderDetailsRepo
) : ViewModel() {


    /**
     * The repo's own LiveData instance; this class only reads its value to check for an empty item
     * list.
     */
    var orderDetails: LiveData<OrderDetailsModel> = repo.orderDetails
    var orderId: String = ""
    /**
     * Passed to repo.getOrderDetailsModel; stays 0 unless a caller assigns it first.
     */
    var entityCode: Int = 0

    init {
        // Runs during construction, before any caller can assign orderId, so it logs the initial
        // value.
        LogInConsole("order", " Vm order details id is $orderId")
    }

    // *** ** ** ** ************* Requests ** ** ** ** ** *** ** /

    private val _requestError = MutableLiveData<Boolean>(false)
    /**
     * Set true when the details fetch throws or returns an empty item list; reset to false at the
     * start of each request.
     */
    val requestError: LiveData<Boolean> = _requestError
    private val _requestLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> = _requestLoading
    /**
     * Text shown for the last failure, taken from the parsed error body when available, otherwise
     * from the exception.
     */
    val _errorMsg: MutableLiveData<String> = MutableLiveData("")
    val errorMsg: LiveData<String> = _errorMsg
    /**
     * Holds a string resource id rather than text; 0 until a JSON or empty-data case sets it.
     */
    val _errorMsgID: MutableLiveData<Int> = MutableLiveData(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     */
    private val job = SupervisorJob()
    /**
     * Main dispatcher lets the coroutines set LiveData values and show a Toast directly.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)


    // ***************** STATE FLOW *************** /

    private val _trackingLoadingState: MutableStateFlow<LoadingStateWithData<TrackingDetailsResponseModel>?> =
        MutableStateFlow(LoadingStateWithData())
    /**
     * Nullable because emptyTrackingStateValue sets it to null.
     */
    val tracingLoadingState: StateFlow<LoadingStateWithData<TrackingDetailsResponseModel>?>
        get() = _trackingLoadingState

    private val _directionsLoadingState: MutableStateFlow<LoadingStateWithData<GoogleDirectionsResponseModel?>?> =
        MutableStateFlow(LoadingStateWithData())
    val directionsLoadingState: StateFlow<LoadingStateWithData<GoogleDirectionsResponseModel?>?>
        get() = _directionsLoadingState


    /**
     * Loading is set true and the error fields cleared synchronously before launching, so
     * observers see the reset immediately.
     */
    fun ordersDetailsRequest() {
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _viewModelScope.launch {
            try {
                repo.getOrderDetailsModel(entityCode)

                // Only a non-null, empty item list flags an error; a null model or null items
                // leaves requestError false.
                orderDetails.value?.items?.let { it ->
                    if (it.size==0) {
                        _errorMsgID.value = R.string.no_data_founded
                        _requestError.value = true
                    }
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets job.cancel stop the coroutine instead of it being
                // reported as a request error.
                if (e is CancellationException) throw e
                _requestError.value = true
                _errorMsg.value = e.message

                // Uses the application context, so the Toast does not depend on an Activity.
                Toast.makeText(application, e.message, Toast.LENGTH_SHORT).show()

                // log
                LogInConsole("ordersList", "msg error: " + e.message)

                // handle error
                if (e is JsonDataException) {
                    // Only the resource id is set here; errorMsg keeps the exception's message.
                    _errorMsgID.value = R.string.error_happened
                }
                // if exception from retrofit instance
                else if (e is HttpException) {
                    // get error json error converted to our ErrorResponse object
                    val errModel: ErrorResponse? = JsoneErrorParsing(e)

                    // cast the error and store it to display
                    _errorMsg.value = errModel?.message ?: e.message
                    // log
                    LogInConsole("ordersList", "msg " + errModel?.message)
                }
            } finally {
                // Runs on success, failure and cancellation, so the loading flag is always
                // cleared.
                _requestLoading.value = false
            }
        }
    }


    /**
     * Emits LOADING, then a loaded state for each value the repo flow yields until it completes or
     * throws.
     */
    fun trackingRequest(orderId: String) {
        _viewModelScope.launch {
            try {
                _trackingLoadingState.emit(LoadingStateWithData.LOADING)

                repo.getTrackingBaseInfoFromDbs(orderId).collect {
                    _trackingLoadingState.emit(
                        LoadingStateWithData.getLoaded(it)
                    )
                }


            } catch (e: Throwable) {
                // log
                LogInConsole("tracking", " trackingRequest - msg error: " + e.message)

                // handle error
                if (e is Exception && e !is HttpException) {
                    // Every non-HTTP Exception is reported here with an empty message and no error model.
                    _trackingLoadingState.emit(LoadingStateWithData.error("", null))
                }
                // if exception from retrofit instance
                else if (e is HttpException) {
                    // get error json error converted to our ErrorResponse object
                    val errModel: ErrorResponse? = JsoneErrorParsing(e)
                    // For an HTTP failure, both message and model come from the parsed error body
                    // and are null if parsing yields null.
                    _trackingLoadingState.emit(
                        LoadingStateWithData.error(
                            errModel?.message,
                            errModel
                        )
                    )
                    // log
                    LogInConsole("tracking", " trackingRequest - msg " + errModel?.message)
                } else {
                    // Reached only for Throwables that are not Exceptions, such as Errors.
                    _trackingLoadingState.emit(LoadingStateWithData.error(e.message, null))
                }

            }
        }

    }


    /**
     * Follows the same LOADING, loaded, error sequence as trackingRequest, but over the repo's
     * directions flow for the start and end values.
     */
    fun directionsRequest(startFromDb: String, end: String) {
        _viewModelScope.launch {
            try {
                _directionsLoadingState.emit(LoadingStateWithData.LOADING)
                repo.getLocationData(startFromDb, end).collect {
                    _directionsLoadingState.emit(
                        LoadingStateWithData.getLoaded(it)
                    )
                }
            } catch (e: Throwable) {
                // log
                LogInConsole("tracking", " directionsRequest - msg error: " + e.message)

                // handle error
                if (e is Exception && e !is HttpException) {
                    // Any non-HTTP Exception gives an error state with an empty message and no
                    // model.
                    _directionsLoadingState.emit(LoadingStateWithData.error("", null))
                }
                // if exception from retrofit instance
                else if (e is HttpException) {
                    // get error json error converted to our ErrorResponse object
                    val errModel: ErrorResponse? = JsoneErrorParsing(e)
                    _directionsLoadingState.emit(
                        LoadingStateWithData.error(
                            errModel?.message,
                            errModel
                        )
                    )
                    // log
                    LogInConsole("tracking", " directionsRequest - msg " + errModel?.message)
                } else {
                    // Reached only for Throwables that are not Exceptions.
                    _directionsLoadingState.emit(LoadingStateWithData.error(e.message, null))
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stops any in-flight request, since this scope is separate from the framework's
        // viewModelScope.
        job.cancel()
    }


    /**
     * Null differs from the initial LoadingStateWithData(); a later trackingRequest replaces it
     * with LOADING.
     */
    fun emptyTrackingStateValue() {
        // empty the state
        _trackingLoadingState.value = null
    }

    /**
     * Same reset for directions; a later directionsRequest emits LOADING over it.
     */
    fun emptyDirectionStateValue() {
        // empty the state
        _directionsLoadingState.value = null
    }
}
