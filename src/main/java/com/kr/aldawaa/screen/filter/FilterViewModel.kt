/*
 * Loads the filter factors for one category through the repository and exposes them, together with
 * loading and error state, as LiveData for a screen. The factor list and price factor are read
 * straight from the repository's LiveData, so this class only starts the request and the
 * repository fills them. _getFilterFactors switches loading on and launches on a main-thread scope
 * owned by this model. On failure it picks the error text and image by exception type, and loading
 * is cleared afterwards either way. refresh re-runs the same request, and onCleared cancels the
 * scope.
 */
package com.kr.aldawaa.screen.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.models.FilterFactorsResposeModel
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
class FilterViewModel @Inject constructor(
    val application: Application,
    val filterRepo: FilterRepo,
    private val savedStateHandle: SavedStateHandle

) : ViewModel() {
    val filterFactorsList: LiveData<List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>> =
        filterRepo.factorsResponse
    val priceFactor: LiveData<FilterFactorsResposeModel.FilterFactorsResposeModelItem> =
        filterRepo.priceFactor
    /**
     * Read once from the saved state under the key categoryId and fixed for this model's lifetime.
     */
    val categoryId: Int? = savedStateHandle["categoryId"]
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope, so later refresh
     * calls can still launch.
     */
    private val job = SupervisorJob()
    /**
     * The Main dispatcher lets the catch blocks assign LiveData values directly.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    private val _requestError = MutableLiveData(false)
    val requestError: LiveData<Boolean> = _requestError
    private val _containerVisibility = MutableLiveData<Boolean>()
    val containerVisibility: LiveData<Boolean> = _containerVisibility
    private val _recyclerVisibility = MutableLiveData<Boolean>()
    val recyclerVisibility: LiveData<Boolean> = _recyclerVisibility
    private val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean> = _requestLoading
    private val _errorMsg = MutableLiveData<String>("")
    val errorMsg: LiveData<String> = _errorMsg
    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID
    val errorImageId = MutableLiveData<Int>(0)
    fun _getFilterFactors() {
        LogInConsole("filter", "clicked")
        // Cleared before each attempt so that a retry hides the previous error.
        _requestError.value = false
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                filterRepo.getFilterFactors(categoryId!!)

                LogInConsole("filter", "factors ${categoryId}")
                LogInConsole("filter", "slider forloop ${priceFactor.value?.max_price}")
            } catch (e: JsonDataException) {
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
                _requestError.value = true
                _containerVisibility.value = true
            } catch (e: HttpException) {
                // The parsed error body supplies the message, and it falls back to an empty string
                // when none is found.
                val response = JsoneErrorParsing(e)

                _errorMsg.value = response?.message ?: ""
                errorImageId.value = R.drawable.ic_error
                LogInConsole("filter", "msg ${response?.message}")
                _requestError.value = true
                _containerVisibility.value = true
            } catch (e: Exception) {
                _errorMsg.value = e.message
                errorImageId.value = R.drawable.ic_no_network
                _requestError.value = true
                _containerVisibility.value = true
            } finally {
                // Runs after success and after every caught failure, so the loading indicator is
                // switched off either way.
                _requestLoading.value = false
            }
        }
    }

    /**
     * The View parameter is not used and only lets this be wired as a click handler.
     */
    fun refresh(v: View) {
        _getFilterFactors()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still running when the model is discarded.
        job.cancel()
    }
}
