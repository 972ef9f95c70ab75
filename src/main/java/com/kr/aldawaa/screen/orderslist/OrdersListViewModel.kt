/*
 * Drives the orders list screens. ordersLogRequest asks the repo for a count, then loads orders
 * through either repo.ordersDBRequest or repo.getOrdersNetworkRequest. The screens read the orders
 * from LiveData that the repo owns. Loading, error flag, message text, message resource and image
 * resource are LiveData that the request clears at its start and sets on empty results or
 * exceptions. Work runs on a private main-thread scope that onCleared cancels.
 */
package com.kr.aldawaa.screen.orderslist

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class OrdersListViewModel @Inject constructor(
 val application: Application,
 val repo: OrdersListRepo
) : ViewModel() {
    /**
     * These are the repo's own LiveData, not copies, so whatever the repo posts appears here and
     * in the emptiness checks below.
     */
    var upcomingOrdersLog: LiveData<ArrayList<OrdersListsModel.Items>?> = repo.upcomingordersListModel
    var previousOrdersLog: LiveData<ArrayList<OrdersListsModel.Items>?> = repo.previosordersListModel

    private val _requestError = MutableLiveData(false)
    val requestError: LiveData<Boolean> = _requestError
    private val _requestLoading = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> = _requestLoading

    val _errorMsg = MutableLiveData("")
    val errorMsg: LiveData<String> = _errorMsg
    val errorMsgID = MutableLiveData(0)
    val errorImageId = MutableLiveData(0)
    var isRefreshing = MutableLiveData(false)

    val _count: LiveData<Int?> = repo.count

    /**
     * A SupervisorJob keeps one failed launch from cancelling the whole scope, so later requests
     * still run. With Dispatchers.Main the coroutine can assign LiveData values directly.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    fun ordersLogRequest(status: String, fragmentState: String) {
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        errorImageId.value = 0
        _viewModelScope.launch {
            try {
                repo.getOrdersCount(status)
                LogInConsole("orders", " ${previousOrdersLog.value.isNullOrEmpty()}")
                // Non-upcoming orders come from the local cache when it already holds data
                if (_count.value != 0 && status != "up_coming") {
                     // Reached only when the count is non-zero or null and the status is not
                     // up_coming. For example, status previous with count 5 and a list already
                     // holding 3 items takes the DB path, while an empty list falls back to the
                     // network.
                     if (!previousOrdersLog.value.isNullOrEmpty()){
                        repo.ordersDBRequest(status)
                        LogInConsole("orders", " FROM DB")
                    }else{
                        repo.getOrdersNetworkRequest(status)
                        LogInConsole("orders", " FROM SERVER")
                    }
                } else {
                    repo.getOrdersNetworkRequest(status)
                    LogInConsole("orders", " FROM SERVER")
                }
                LogInConsole("orders", "count ${_count.value}")
                // A null or empty list after loading raises requestError with the no-data text and
                // the empty image. Statuses other than up_coming and previous skip both checks.
                if (status == "up_coming"){
                    if (upcomingOrdersLog.value!=null){
                        if (upcomingOrdersLog.value?.size == 0) {
                            errorMsgID.value = R.string.no_data_founded
                            errorImageId.value = R.drawable.ic_empty
                            _requestError.value = true
                        }
                    }else{
                        errorMsgID.value = R.string.no_data_founded
                        errorImageId.value = R.drawable.ic_empty
                        _requestError.value = true
                    }
                }
                if (status == "previous"){
                    if (previousOrdersLog.value!=null){
                        if (previousOrdersLog.value?.size == 0) {
                            errorMsgID.value = R.string.no_data_founded
                            errorImageId.value = R.drawable.ic_empty
                            _requestError.value = true
                        }
                    }else{
                        errorMsgID.value = R.string.no_data_founded
                        errorImageId.value = R.drawable.ic_empty
                        _requestError.value = true
                    }
                }
            } catch (e: Throwable) {
                // Branch order matters: JsonDataException is itself an Exception, so it is tested
                // before the generic branch. That branch excludes HttpException so the parsed
                // server message can be used for it. A Throwable that is not an Exception only
                // sets the flag.
                _requestError.value = true
                LogInConsole("ordersList", "msg error: ${e.message}")
                if (e is JsonDataException) {
                    _errorMsg.value = e.message
                    errorMsgID.value = R.string.error_happened
                    errorImageId.value = R.drawable.ic_error
                } else if (e is java.lang.Exception && e !is HttpException) {
                    _errorMsg.value = e.message
                    errorImageId.value = R.drawable.ic_no_network
                } else if (e is HttpException) {
                    val response = JsoneErrorParsing(e)
                    _errorMsg.value = response?.message
                    errorImageId.value = R.drawable.ic_error
                    LogInConsole("ordersList", "msg ${response?.message}")
                }
            } finally {
                // Runs on success, failure and cancellation, so the loading state is always
                // cleared.
                _requestLoading.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This scope is not viewModelScope, so without this call it would outlive the ViewModel.
        job.cancel()
    }

}
