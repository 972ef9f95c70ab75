/*
 * Drives an address-list screen by loading and deleting addresses through the repository and
 * turning each outcome into LiveData for loading, error, container and recycler visibility, plus
 * an error text, string id and image id. On construction it loads only when the stored user is not
 * a guest. Both requests run in a private main-thread scope backed by a SupervisorJob, so one
 * failed launch does not cancel the scope, and onCleared cancels it. The repository holds the
 * address data, and this class only reads its two responses after each request returns.
 */
package com.kr.aldawaa.screen.addressesList

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.models.Addresses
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
class AddressesListViewModel @Inject constructor(
    val application: Application,
    val repo: AddressesListRepo,
        val savedStateHandle: SavedStateHandle
    ):ViewModel() {

    /**
     * These reference the repository's own objects, so after each repository request they reflect
     * whatever the repository stored.
     */
    var listResponse = repo.addressesResponse
    var allAddressesResponse = repo.alladdressesResponse

    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean> = _requestError

    private val _containerVisibility = MutableLiveData<Boolean>()
    val containerVisibility: LiveData<Boolean> = _containerVisibility

    private val _recyclerVisibility = MutableLiveData<Boolean>()
    val recyclerVisibility: LiveData<Boolean> = _recyclerVisibility

    private val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean> = _requestLoading

     /**
      * errorMsg carries server text from an HTTP error, while errorMsgID carries a string
      * resource, which listRequest resets to 0 before each load.
      */
     val _errorMsg = MutableLiveData<String>("")
    val errorMsg: LiveData<String> = _errorMsg

     val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

    val errorImageId = MutableLiveData<Int>(0)

    private val job = SupervisorJob()
    /**
     * Dispatchers.Main keeps every LiveData value assignment in the launches on the main thread,
     * which setting value requires.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    init {
        LogInConsole("addresses", "init VM defaultShipping: ${ repo.defaultShipping.value?.id}")
        LogInConsole("addresses", "init VM defaultBilling: ${ repo.defaultBilling.value?.id}")
        // Guests get no automatic load, so all flags stay unset until listRequest is called.
        if(!repo.userSharedPreferences.getIsGuest()){
            listRequest()
        }
    }

    /**
     * Clears the previous error state before launching, so a retry does not show an old message
     * while loading.
     */
    fun listRequest() {
        _requestLoading.value = true
        _containerVisibility.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value = 0

        _viewModelScope.launch {
            try {
                repo.addressesListRequest()
                // A null list is not 0, so a missing all-addresses value falls into the else
                // branch and hides the container.
                if(allAddressesResponse.value?.size == 0)
                {
                    _errorMsgID.value = R.string.no_data_founded
                    _requestError.value = true
                    _containerVisibility.value = true
                    errorImageId.value = R.drawable.ic_empty
                }
                else{
                    LogInConsole("addresses", " VM defaultShipping: ${ repo.defaultShipping.value?.id}")
                    LogInConsole("addresses", " VM defaultBilling: ${ repo.defaultBilling.value?.id}")
                    _containerVisibility.value = false
                    // The recycler flag is true when the filtered list is empty. For example, if
                    // the full list has 3 items and listResponse has 0, the container is hidden
                    // and recyclerVisibility becomes true.
                    _recyclerVisibility.value = listResponse.value?.size == 0
                }
                LogInConsole("addresses", " VM its size: ${listResponse.value?.size}")

            } catch (e: Throwable) {
                LogInConsole(
                    "address",
                    "general code is: ${e.hashCode()} msg is: ${e.message}"
                )
                // An HttpException sets only the parsed message and leaves errorMsgID at the 0
                // reset above. A Throwable that is not an Exception matches no branch but still
                // reaches the error flags below.
                when (e) {
                    is JsonDataException -> {
                        _errorMsgID.value = R.string.error_happened
                        errorImageId.value = R.drawable.ic_error
                    }
                    is HttpException -> {
                        val errorMessageModel = JsoneErrorParsing(e)
                        errorImageId.value = R.drawable.ic_error
                        _errorMsg.value = errorMessageModel?.message ?: ""
                        LogInConsole("addresses", "msg ${errorMessageModel?.message}")
                    }
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                        errorImageId.value = R.drawable.ic_error
                    }
                }
                _requestError.value = true
                _containerVisibility.value = true
            } finally {
                // Runs on success and on failure, so the loading indicator always stops.
                _requestLoading.value = false
            }
        }
    }

    /**
     * Unlike listRequest, this neither resets errorMsg nor toggles requestLoading. A null id
     * throws NullPointerException from !!, which the generic Exception branch handles.
     */
    fun onDeleteClick(address: Addresses) {
        _viewModelScope.launch {
            try {
               repo.deletingRequest(address.id!!)
                if(allAddressesResponse.value?.size == 0)
                {
                    _errorMsgID.value = R.string.no_data_founded
                    _requestError.value = true
                    _containerVisibility.value = true
                }
                else{
                    if(listResponse.value?.size == 0)
                    {
                        _recyclerVisibility.value = true
                        _containerVisibility.value = false

                    }
                    else{
                        _requestError.value = false
                        _containerVisibility.value = false
                        _recyclerVisibility.value = false
                    }
                }

            } catch (e: Throwable) {
                LogInConsole("signUp", "general code is: ${e.hashCode()} msg is: ${e.message}")
                // IndexOutOfBoundsException is also an Exception, so it must come before the
                // generic branch to be matched here.
                when (e) {
                    is IndexOutOfBoundsException -> {
                        _errorMsgID.value = R.string.error_happened
                        _requestError.value = true
                        _containerVisibility.value = true
                        LogInConsole("signUp", "code is: ${e.hashCode()} msg is: ${e.message}")
                    }
                    is JsonDataException -> {
                        _errorMsgID.value = R.string.error_happened
                    }
                    is HttpException -> {
                        val errorMessageModel = JsoneErrorParsing(e)
                        _errorMsg.value = errorMessageModel?.message ?: ""
                    }
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                    }
                }
                // Applied after every branch, so any failed delete shows the error container.
                _requestError.value = true
                _containerVisibility.value = true
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the supervisor job stops any request still running when the view model is
        // destroyed.
        job.cancel()
    }
}
