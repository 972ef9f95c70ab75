/*
 * Loads the user's reviews as soon as the view model is created and turns the outcome into
 * LiveData for the UI: a loading flag, an error flag, an error text or string resource id, and an
 * image id. myReviews sets the loading state, launches a main-thread coroutine that calls the
 * repository, then flags an empty list or sorts a thrown exception into one of three error states,
 * and finally clears loading.
 */
package com.kr.aldawaa.screen.myreviews

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class MyReviewsViewModel @Inject constructor(
    val  application: Application,
    val userSharedPreferences: UserSharedPreferences,
    val myReviewsRepo: MyReviewsRepo
    ): ViewModel(){


    /**
     * This is the same LiveData object as the repository's, so lists posted there by the fetch
     * reach observers of this property.
     */
    val myReviewsList = myReviewsRepo.listMyReviews


    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean>
        get() = _requestError

    val _requestLoading = MutableLiveData(false)
    val requestLoading: LiveData<Boolean>
        get() = _requestLoading





    val _errorMsg = MutableLiveData("")
    val errorMsg: LiveData<String>
        get() = _errorMsg

    val _errorMsgID = MutableLiveData(0)
    val errorMsgID: LiveData<Int>
        get() = _errorMsgID

    val errorImageId = MutableLiveData(0)
    /*
     * Coroutine methods
     */
    private val job = SupervisorJob()
    /**
     * The Main dispatcher lets the code after the repository call use setValue. The SupervisorJob
     * keeps one failed child from cancelling the others.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * This function is called by the ViewModel when it is no longer used and will be destroyed.
     * We'll use this signaling to cancel all the coroutines we started using the `_viewModelScope`.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in _viewModelScope, which stops an unfinished fetch.
        job.cancel()
    }

    /*
     * App logic
     */

    init {
        // This block must stay after the properties above, because Kotlin runs initializers in
        // declaration order. If it were moved higher, myReviews would find the LiveData fields
        // still null.
        myReviews()
    }


    fun myReviews() {

        // This uses setValue, so myReviews must be called on the main thread.
        _requestLoading.value = true
        LogInConsole("myReviews"," _requestLoading: ${_requestLoading.value.toString()}")

        // Clears the previous outcome so that a retry starts with no error shown.
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value=0


        // Launch a coroutine for the API calls
        _viewModelScope.launch {
            try {

                myReviewsRepo.myReviews()  // call [repo] to  fetch data from server

                // A null list gives a null size, which is not equal to 0, so no empty state is
                // shown in that case.
                if (myReviewsList.value?.size == 0 ) {

                    LogInConsole("myReviews"," VM: zero")
                    _errorMsgID.value=R.string.no_reviews_found
                    errorImageId.value = R.drawable.ic_empty_reviews

                    _requestError.value = true

                }


            } catch (e: Throwable) {
                _requestError.value = true
                LogInConsole("myReviews","general trace ${e.message}")
                // An HTTP error is shown the same way as an empty list, not as a general error.
                if (e  is HttpException){
                    _errorMsgID.value=R.string.no_reviews_found
                    errorImageId.value = R.drawable.ic_empty_reviews
                    _requestError.value = true
                }else if(e is JsonDataException){
                    _errorMsgID.value=R.string.error_happened
                    errorImageId.value = R.drawable.ic_error
                }else if (e is Exception){
                    // Other exceptions show their own message, or empty text when the message is
                    // null, with the no-network image. A Throwable that is not an Exception only
                    // sets requestError.
                    _errorMsg.value = e.message ?: ""
                    errorImageId.value = R.drawable.ic_no_network
                    LogInConsole("myReviews"," VM: exception")
                }

            } finally {
                // Runs after success or any caught error, so the loading flag ends false either
                // way.
                _requestLoading.value = false
                LogInConsole("myReviews","2.0 _requestLoading: ${_requestLoading.value.toString()}")
            }
        }
        // launch returns without waiting, so this logs while the request is still pending and
        // loading is still true.
        LogInConsole("myReviews","2 _requestLoading: ${_requestLoading.value.toString()}")

    }








}
