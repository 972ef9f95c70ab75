/*
 * Requests the Arbahi balance as soon as it is created and turns the result into loading state,
 * refresh flag and error fields for the screen to observe. Work runs in its own Main-dispatcher
 * scope backed by a SupervisorJob, which onCleared cancels.
 */
package com.kr.aldawaa.screen.arbahiScreen

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class ArbahiViewModel @Inject constructor(
    val application: Application,
    val userSharedPreferences: UserSharedPreferences,
    val repo: ArbahiRepository
) : ViewModel() {

    /**
     * Shares the repository's own holder, so values posted by the repository reach observers of
     * this field.
     */
    val response = repo._response

    private val _loadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?>
        get() = _loadingState

    val errorMessage = MutableLiveData(" ")

    val errorImageId = MutableLiveData(0)

    val _errorMsgID = MutableLiveData(0)

    val errorMsgID: LiveData<Int>
        get() = _errorMsgID

    // this coroutine scope is valid for all coroutines in this ViewModel
    private val job: CompletableJob = SupervisorJob()
    /**
     * The SupervisorJob keeps a failed child from cancelling the scope, so later getArbahi calls
     * still launch; Main allows the direct value assignments below.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    var isRefreshing = MutableLiveData(false)
    var errorCode = MutableLiveData(0)

    init {
        getArbahi()
    }

    fun getArbahi() {

        // Set before the coroutine starts, so observers see LOADING at once.
        _loadingState.value= LoadingState.LOADING

      _viewModelScope.launch {
            try {
                repo.getArbahiPoints()
                // Reached only after the repository returned without throwing.
                _loadingState.value= LoadingState.LOADED
                isRefreshing.value = false
                errorMessage.value = ""
                errorCode.value = 0

            } catch (he: HttpException) {
                // The parse result is used null-safely, so message and code may end up null.
                val errorObj = JsoneErrorParsing(he)

                _loadingState.value = LoadingState.error(msg = null, errorResponse = errorObj)
                errorMessage.value = errorObj?.message
                errorImageId.value = R.drawable.ic_error
                isRefreshing.value = false
                errorCode.value  = errorObj?.code
            }catch (jd: JsonDataException) {
                _loadingState.value = LoadingState.error(msg = jd.message, errorResponse = null)
                errorMessage.value = jd.message

                errorImageId.value = R.drawable.ic_error
                isRefreshing.value = false

            }
            catch (e: Exception) {
                _loadingState.value = LoadingState.error(msg = e.message, errorResponse = null)
                // Gives a string resource id instead of the exception text, unlike the branches
                // above.
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
                isRefreshing.value = false
            }
        }
    }

   /**
    * Clears the loading state to null so observers can drop the last shown status.
    */
   fun emptyStatus(){
        _loadingState.value = null

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running in this view model's scope.
        job.cancel()
    }
}
