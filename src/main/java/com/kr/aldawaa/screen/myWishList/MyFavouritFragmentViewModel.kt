/*
 * Runs the wishlist screen's three actions through the repository: loading the list, moving an
 * item to the cart, and deleting an item. Each action has its own loading-state LiveData, which
 * the fragment observes and then resets to null with the empty* methods. The list itself is the
 * repository's LiveData. After each call returns, its current value decides the empty-screen
 * state, shown as a string resource id and a drawable id. All coroutines run on the main thread in
 * a scope that onCleared cancels.
 */
package com.kr.aldawaa.screen.myWishList

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class MyFavouritFragmentViewModel @Inject constructor(
    application: Application, val repository: MyFavouritFragRepository,

) :
    AndroidViewModel(application) {
    /**
     * The checks below read this value right after the repository call returns, so they see
     * whatever the repository has set by then.
     */
    val response: LiveData<WishListResponseModel> = repository.responseWishList
    /**
     * This is the state of the full list fetch only; null means the last state was consumed, as
     * set by emptyStatus.
     */
    val _loadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?> get() = _loadingState

    private val _loadingStateToggleLike = MutableLiveData<LoadingState?>()
    private val _loadingStateMoveToCart = MutableLiveData<LoadingState?>()
    val loadingStateToggleLike: LiveData<LoadingState?> get() = _loadingStateToggleLike
    val loadingStateMoveToCart: LiveData<LoadingState?> get() = _loadingStateMoveToCart

    var isRefreshing = MutableLiveData(false)
    var itemDelete = MutableLiveData<WishListResponseModel.WishlistItems?>()
    var itemMoveToCart = MutableLiveData<WishListResponseModel.WishlistItems?>()
    val errorMessage = MutableLiveData<String?>("")
    /**
     * This and errorImageId hold resource ids, where 0 means no empty or error view is shown;
     * errorMessage holds free text instead.
     */
    val _errorMsgID = MutableLiveData(0)
    val errorImageId = MutableLiveData(0)

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the others. Dispatchers.Main
     * lets the LiveData .value setters run directly. This property hides the AndroidX
     * viewModelScope extension inside this class.
     */
    private val job = SupervisorJob()
    private val viewModelScope = CoroutineScope(job + Dispatchers.Main)

    fun getWishList() {
        _loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            try {
                repository.getLandingScreenResponse()
                _loadingState.value = LoadingState.LOADED
                // Only a non-null, non-empty list clears the message and returns early. A null or
                // empty list falls through to the no-data state: for example, 3 items give ids 0,
                // and 0 items give no_data_founded with ic_empty.
                if (response.value?.wishlistItems != null) {
                    if (response.value?.wishlistItems?.isEmpty() != true) {
                        errorMessage.value = ""
                        _errorMsgID.value = 0
                        errorImageId.value = 0
                        return@launch
                    }

                }
                _errorMsgID.value = R.string.no_data_founded
                errorImageId.value = R.drawable.ic_empty
            } catch (httpException: HttpException) {
                // The HTTP error body is parsed into ErrorResponse and passed as the second
                // argument, yet the screen still shows the empty image, not the error one.
                val error: ErrorResponse? = JsoneErrorParsing(httpException)
                _loadingState.value = LoadingState.error(
                    null, error
                )
                //this get from server error
                _errorMsgID.value = R.string.no_data_founded
                errorImageId.value = R.drawable.ic_empty
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                //this get from server error
                _errorMsgID.value = R.string.no_data_founded
                errorImageId.value = R.drawable.ic_empty
            } catch (e: Exception) {
                // Any other failure, such as a network error, gets ic_error and error_happened,
                // unlike the two parse-related branches above.
                _loadingState.value = LoadingState.error(e.message, null)
                errorImageId.value = R.drawable.ic_error
                _errorMsgID.value = R.string.error_happened

            }
        }
    }

    fun moveToCart(item: WishListResponseModel.WishlistItems) {
        _loadingStateMoveToCart.value = LoadingState.LOADING
        viewModelScope.launch {
            try {
                repository.moveToCart(item)

                _loadingStateMoveToCart.value = LoadingState.LOADED
                // A null response value throws here, inside the try, so it ends in the Exception
                // branch. An empty list after the move uses a different prompt than the fetch
                // does.
                if (response.value!!.wishlistItems?.isEmpty() == true) {
                    _errorMsgID.value = R.string.pleaseAddItemsToWishListToShow
                    errorImageId.value = R.drawable.ic_empty
                } else {
                    errorMessage.value = ""
                }
            } catch (httpException: HttpException) {
                val error: ErrorResponse? = JsoneErrorParsing(httpException)
                //this get from server error
                errorMessage.value = error.toString()

                _loadingStateMoveToCart.value = LoadingState.error(
                    null, error
                )


            } catch (e: JsonDataException) {
                //this get from server error
                errorMessage.value = e.message

                _loadingStateMoveToCart.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {

                // Only the message id changes here, so errorImageId keeps its previous value.
                _errorMsgID.value = R.string.error_happened

                _loadingStateMoveToCart.value = LoadingState.error(e.message, null)


            }
        }
    }


    fun deleteFromWishlist(item: WishListResponseModel.WishlistItems) {
        _loadingStateToggleLike.value = LoadingState.LOADING
        viewModelScope.launch {
            try {
                repository.deleteFromWishlist(item)

                _loadingStateToggleLike.value = LoadingState.LOADED
                // An empty list after deletion shows the no-data state. A non-empty list clears
                // the text and id but leaves errorImageId as it was.
                if (response.value!!.wishlistItems?.isEmpty() == true) {
                    _errorMsgID.value = R.string.no_data_founded
                    errorImageId.value = R.drawable.ic_empty
                } else {
                    errorMessage.value = ""
                    _errorMsgID.value = 0
                }
            } catch (httpException: HttpException) {
                //this get from server error
                val error: ErrorResponse? = JsoneErrorParsing(httpException)
                errorMessage.value = error.toString()
                _loadingStateToggleLike.value = LoadingState.error(
                    null, error
                )


            } catch (e: JsonDataException) {
                errorMessage.value = e.message
                _loadingStateToggleLike.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _errorMsgID.value = R.string.error_happened
                _loadingStateToggleLike.value = LoadingState.error(e.message, null)


            }
        }
    }


    /**
     * Resetting to null keeps an observer that subscribes again from handling the same state
     * twice.
     */
    fun emptyStatus() {
        _loadingState.value = null
    }

    /**
     * This class never writes itemDelete or itemMoveToCart except through these resets.
     */
    fun emptyItemDelete() {
        itemDelete.value = null
    }

    fun emptyItemToCart() {
        itemMoveToCart.value = null
    }


    fun emptyLikeStatus() {
        _loadingStateToggleLike.value = null
    }

    fun emptyCartStatus() {
        _loadingStateMoveToCart.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops pending coroutines, so none of them writes LiveData after the ViewModel
        // is cleared.
        job.cancel()
    }

}
