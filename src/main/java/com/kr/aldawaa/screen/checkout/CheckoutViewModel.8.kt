package com.kr.aldawaa.screen.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    val repo: CheckoutRepo,
) : ViewModel() {

    private val _viewModelScope: CoroutineScope = viewModelScope

    private val _orderLoadingState: MutableLiveData<LoadingState> = MutableLiveData()
    private val _setPaymentInfoLoadingState: MutableStateFlow<LoadingStateWithData?> = MutableStateFlow(null)
    val setPaymentInfoLoadingState: StateFlow<LoadingStateWithData?>
        get() = _setPaymentInfoLoadingState.asStateFlow()

    private val _loadingState: MutableLiveData<LoadingState?> = MutableLiveData()
    val loadingState: LiveData<LoadingState?>
        get() = _loadingState

    val paymentMethodCode: MutableLiveData<String> = MutableLiveData()

    val paymentMethod: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as "error" and is set to "error" on every failure path here; nothing in this class
     * sets another value.
     */
    var confirmFaild: MutableLiveData<String> = MutableLiveData("error")

    var address: SaveShipmentDataRequestModel.AddressInformation.Address? = null

    /*---------------------------------------------------------*/

    fun placePaymentOrder() {

        // Set before launching, so observers see loading before the request starts.
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
                // call repo
            val deferredOrderresponse: Response<PlaceOrderPaymentResponseModel>

            // The address is sent only when the cart holds nothing but gift cards; the order
            // payment path passes null.
            if (!containGiftCardOnly) { // its orderPayment path
                 deferredOrderresponse = repo.placePaymentOrder(
                    paymentMethodCode.value!!,
                    registerationID.value,
                    null
                )
            } else {
                // its gift card only path, so we need to pass address
                 deferredOrderresponse = repo.placePaymentOrder(
                    paymentMethodCode.value!!,
                    registerationID.value,
                    address
                )
            }

            // The result handler updates LiveData, so it runs on the main thread.
            withContext(Dispatchers.Main) {
                showPaymentOrderResult(deferredOrderresponse)
            }

        }

    }

    /**
     * Setting null lets observers skip a state they have already handled, since LiveData replays
     * its last value to new observers.
     */
    fun emptyLoadState() {
        _loadingState.value = null
    }

    /**
     * Null marks that no payment info result is pending.
     */
    fun emptypaymentDiscountStateValue() {
        _setPaymentInfoLoadingState.value = null
    }


    fun ConfirmPayment(checkOUtId:String="") {
        // Clears the selected method to the "--" placeholder and an empty code before confirming.
        paymentMethod.value="--"
        paymentMethodCode.value=""
        // Both states go to loading so that observers of either one see the confirm in progress.
        _orderLoadingState.value = LoadingState.LOADING
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repo.ConfirmPayment(incrmentalOrderID, checkOUtId)
            } catch (error: HttpException) { // on http exceptions
                confirmFaild.value = "error"
                val errorObj = JsoneErrorParsing(error)
                _loadingState.value = LoadingState.error(msg = null, errorObj)
                _orderLoadingState.value = LoadingState.error(msg = null, errorObj)
            } catch (error: JsonDataException) { // on json parsing errors
                confirmFaild.value = "error"
                _loadingState.value = LoadingState.error(msg = error.message, null)
                _orderLoadingState.value = LoadingState.error(msg = error.message, null)
            } catch (error: Exception) { // on any other exceptions
                confirmFaild.value = "error"
                _loadingState.value = LoadingState.error(error.message, null)
                _orderLoadingState.value = LoadingState.error(error.message, null)
            } finally {
                // Runs whether confirmation succeeds or fails, so the stored confirm response is
                // always cleared after each attempt.
                repo.emptyResponseConfirmOrder()
            }
        }
    }

    /*-------------------------step2------------------------------*/


    val _viewPagerLoading: MutableLiveData<Boolean> = MutableLiveData()
    val viewPagerLoading: LiveData<Boolean>
        get() = _viewPagerLoading

    fun shippingSlotsRequest(cityName: String) {
        // Shows the loading indicator before the slots request starts.
        _viewPagerLoading.value = true
        LogInConsole("slots", " vm cityName:  $cityName")
        _viewModelScope.launch {
            try {
                repo.getSlots(cityName)
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)

                // Only the first slot's date is parsed. It must match yyyy/MM/dd, and "EE" then
                // gives the short English day name, such as "Tue". A null or empty slot list
                // throws here and ends in the catch below.
                val date = sdf.parse(deliverySlots.value?.slots!![0].date)
                val sdf2 = SimpleDateFormat("EE", Locale.US)
                val dayDate = sdf2.format(date)

                LogInConsole("slots", " VM: date " + date + " , return " + dayDate)

                LogInConsole("slots", " slots VM: " + deliverySlots.value?.slots?.size)

            } catch (throwable: Throwable) {
                LogInConsole("slots", "msg error: " + throwable.message)

                when (throwable) {
                    // any error related to unreachable internet or java code error (Exceptions)
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened // to show generic error msgs
                        LogInConsole("slots", " java.lang.Exception msg " + throwable.message)
                    }
                    is HttpException -> {
                        val errorObj = JsoneErrorParsing(httpException = throwable)
                        _errorMsg.value = errorObj?.message!!

                        LogInConsole("slots", " HttpException msg " + errorObj?.message)
                    }
                    is com.squareup.moshi.JsonDataException -> {
                        _errorMsg.value = throwable.message!!

                        LogInConsole("slots", " JsonDataException msg " + throwable.message)
                    }
                }
            } finally {
                // Hides the view pager loading indicator on both success and failure.
                _viewPagerLoading.value = false
            }

        }
    }

}
