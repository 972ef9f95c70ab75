/*
 * Drives the shipping-method screen: it requests the methods as soon as it is created and exposes
 * them along with loading, error-flag, error-text and string-resource-id state. Each request first
 * resets that state, then calls the repository in a private main-thread scope. The outcome sets
 * either the error fields or nothing extra, and loading is always switched off at the end.
 * Clearing the view model cancels the scope.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ShippingWayViewModel @Inject constructor(
    val application: Application,
    val repo: ShippingWayReppo,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val shippingWays get() = repo.shippingWays

    private val _requestError = MutableLiveData<Boolean>()
    val requestError get() = _requestError as LiveData<Boolean>

    private val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading get() = _requestLoading as LiveData<Boolean>


    val _errorMsg = MutableLiveData("")
    val errorMsg get() = _errorMsg as LiveData<String>

    val _shippinNote = MutableLiveData("")
    val shippinNote get() = _shippinNote as LiveData<String>

    val _errorMsgID = MutableLiveData(0)
    val errorMsgID get() = _errorMsgID as LiveData<Int>





    //coroutine
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        shippingWaysRequest()
    }


    fun shippingWaysRequest() {
        // setValue requires the main thread, so this method must be called from the main thread;
        // the reset happens before the coroutine starts.
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value = 0

        viewModelScope.launch {
            try {
                repo.shippingWaysList()

                // An empty list counts as an error and is shown through a resource id rather than
                // text; a null value has no size, so it falls to the else branch.
                if (shippingWays.value?.size == 0) {
                    LogInConsole("checkout", " VM: zero")
                    _errorMsgID.value = R.string.no_data_founded
                    _requestError.value = true

                } else {
                    LogInConsole("checkout", " VM: ${shippingWays.value?.size}")
                }

            } catch (e: Throwable) {
                // Cancellation from onCleared is rethrown so it is not reported as a request
                // failure.
                if (e is CancellationException) throw e
                _requestError.value = true
                _errorMsg.value = e.message
                Toast.makeText(application, e.message, Toast.LENGTH_SHORT).show()

                // For HTTP errors, a message parsed from the response replaces the exception
                // message when one is found.
                if (e is HttpException) {
                    val msg = JsoneErrorParsing(e)
                    msg?.message?.let { _errorMsg.value = it }
                    LogInConsole("checkout", "msg ${msg?.message}")

                }


            } finally {
                // Runs on success, failure and cancellation alike.
                _requestLoading.value = false
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight.
        viewModelJob.cancel()
    }
}
