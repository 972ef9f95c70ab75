/*
 * Loads the user's gift cards through the repository as soon as the view model is built, and turns
 * the result into LiveData for the screen. The card list itself is held in the repository's
 * responseGiftCards, and response is that same object, so getCategories only reports when to read
 * it. Each load sets loadingState to LOADING and then to LOADED or an error, and pairs a message
 * or string id with an image id. A successful load with no cards is shown as an empty state, not
 * as an error. The private coroutine scope runs on the main thread and is cancelled in onCleared.
 */
package com.kr.aldawaa.screen.giftCardList

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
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
class UserGiftCardsViewModel @Inject constructor(
    val application: Application,
    val repository: UserGiftCardsRepository
) : ViewModel() {
    val response: MutableLiveData<UserGiftCardsResponseModel> = repository.responseGiftCards
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(0)
    val _errorMsgID = MutableLiveData(0)
    val errorMsgID: LiveData<Int> = _errorMsgID
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later getCategories calls
     * can still launch.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    var isRefreshing = MutableLiveData(false)

    init {
        getCategories()
    }

    fun getCategories() {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.getCategories()
                _loadingState.value = LoadingState.LOADED
                // This check runs after the repository call returns. An empty list sets the
                // no-data message with the empty image, and a non-empty list clears both message
                // fields.
                if (response.value!!.customerGiftCards.isEmpty()) {
                    _errorMsgID.value = R.string.thereIsNoDataToShow
                    errorImageId.value = R.drawable.ic_empty
                } else {
                    errorMessage.value = ""
                    _errorMsgID.value = 0
                }
            } catch (exception: HttpException) {
                val jsone_error = JsoneErrorParsing(exception)
                _loadingState.value = LoadingState.error(null, jsone_error)
                errorMessage.value = jsone_error?.message!!
                errorImageId.value = R.drawable.ic_error
            } catch (exception: JsonDataException) {
                _loadingState.value = LoadingState.error(exception.message, null)
                errorMessage.value = exception.message!!
                errorImageId.value = R.drawable.ic_error
            } catch (exception: Exception) {
                LogInConsole("theException", "Category viewModel $exception")
                _loadingState.value = LoadingState.error(exception.message, null)
                // The `!= false` test is true when the list is empty and also when there is no
                // response or list at all. So a failed refresh leaves cards that are already shown
                // in place, with no error overlay.
                if (response.value?.customerGiftCards?.isEmpty() != false) {
                    _errorMsgID.value = R.string.error_happened
                    errorImageId.value = R.drawable.ic_error
                }

            }
        }
    }

    fun emptyStatus() {
        // Resets the state, so observers of loadingState receive null.
        _loadingState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
