/*
 * Backs the cart screen: each public action runs a repository call in a coroutine and reports
 * progress through LiveData that the UI observes. Cart and wishlist-move results come from
 * LiveData owned by the repository and are re-exposed here. Most actions set loadingState to
 * LOADING, then LOADED or an error state; moving an item to the wishlist reports through its own
 * loading state instead. Alongside, errorMessage, _errorMsgID and errorImageId drive the empty and
 * error views. The cart is fetched on construction, and every coroutine is cancelled in onCleared.
 */
package com.kr.aldawaa.screen.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.MoveWishlistItemToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class CartViewModel @Inject constructor(
    val application: Application,
    val repository: RepositoryAddToCart,
    val analyticsEvents: AnalyticsManager,
    val savedStateHandle: SavedStateHandle,

    ) :
    ViewModel() {
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests running in this
     * scope; the job is cancelled in onCleared.
     */
    private val job = SupervisorJob()
    /**
     * Dispatchers.Main keeps every LiveData.value assignment below on the main thread, where
     * setValue must be called.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Checked right after the repository call in getCartItems and deleteItemFromCart to choose
     * between the empty-cart view and the item list.
     */
    val response: LiveData<CartTotalResponse> = repository._responseCartItems
    val responseMoveToWishlist: LiveData<MoveWishlistItemToCart> = repository._responseMoveToWishlist
    var isRefreshing = MutableLiveData(false)


    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = _loadingState

    private val _loadingStateMoveToWishList = MutableLiveData<LoadingState>()
    val loadingStateMoveToWishList: LiveData<LoadingState> get() = _loadingStateMoveToWishList

    /**
     * Error text comes two ways: errorMessage holds text from the server or the parser, while
     * _errorMsgID holds a string resource id (0 until one is set).
     */
    val errorMessage = MutableLiveData("")
    /**
     * Drawable resource id shown with the message: ic_empty for an empty cart, ic_error for a
     * failure, 0 before either.
     */
    val errorImageId = MutableLiveData(0)
    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> get() = _errorMsgID


    /**
     * Fetches the cart as soon as the ViewModel is created, so the screen needs no explicit first
     * call.
     */
    init {
        getCartItems()
    }

    fun getCartItems() {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.getCartItems()
                _loadingState.value = LoadingState.LOADED
                // If response.value or its items is null, the !! throws NullPointerException,
                // which the generic Exception branch below turns into error_happened.
                if (response.value?.items!!.isEmpty()) {
                    _errorMsgID.value = R.string.pleaseAddItemsToTheCartToShow
                    errorImageId.value = R.drawable.ic_empty
                } else
                    errorMessage.value = ""


            } catch (e: HttpException) {
                // Builds the parsed server error body from the HTTP failure; its message becomes
                // errorMessage and the parsed object goes into the error state.
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing)
                errorMessage.value = JsoneErrorParsing?.message
                errorImageId.value = R.drawable.ic_error
                LogInConsole("cart", "HttpException " + e.message)
            } catch (e: JsonDataException) {

                // Catch order matters: the HttpException and JsonDataException branches must come
                // before Exception, which would otherwise catch them first.
                _loadingState.value = LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_error
                LogInConsole("cart", "JsonDataException " + e.message)
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
                LogInConsole("cart", "Exception " + e.message + " ")

            }
        }
    }


    /**
     * After a successful delete the screen switches straight to the empty-cart state without
     * refetching the cart.
     */
    fun emptyTheCart(v: View) {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.deleteAllCart()

                _loadingState.value = LoadingState.LOADED
                _errorMsgID.value = R.string.pleaseAddItemsToTheCartToShow
                errorImageId.value = R.drawable.ic_empty
                // Shows the server's message from the repository's empty-cart LiveData; if that
                // value is null the toast has no text.
                Toast.makeText(
                    application,
                    repository._responseEmptyCart.value?.message,
                    Toast.LENGTH_SHORT
                ).show()
                // Logged only after the delete succeeds, because any exception skips this line.
                analyticsEvents.removeAllCartItems()
            } catch (e: HttpException) {
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing)
                errorMessage.value = JsoneErrorParsing?.message
                errorImageId.value = R.drawable.ic_error

            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_error
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error

            }
        }
    }

    /**
     * Unlike the other actions, failures here change only loadingState and leave the error text
     * and image alone.
     */
    fun ConfirmPayment(transactionID: Int) {
        LogInConsole("theTransactionId", "$transactionID")
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                // The order to confirm is the incremental order id from the user's preferences;
                // transactionID is only logged.
                val orderID = repository.userSharedPreferences.incrmentalOrderID

                repository.ConfirmPayment(orderID)

                _loadingState.value = LoadingState.LOADED


            } catch (e: HttpException) {
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing)
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
    }


    fun deleteItemFromCart(itemId: Int) {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.deleteProductFromCart(itemId)

                _loadingState.value = LoadingState.LOADED
                // Same empty check as getCartItems: deleting the last item switches the screen to
                // the empty-cart message and image.
                if (response.value?.items!!.isEmpty()) {
                    errorImageId.value = R.drawable.ic_empty
                    _errorMsgID.value = R.string.pleaseAddItemsToTheCartToShow

                } else
                    errorMessage.value = ""
            } catch (e: HttpException) {
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing)
                errorMessage.value = JsoneErrorParsing?.message
                errorImageId.value = R.drawable.ic_error
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_error
            } catch (e: Exception) {
                _errorMsgID.value = R.string.error_happened
                _loadingState.value = LoadingState.error(e.message, null)
                errorImageId.value = R.drawable.ic_error

            }
        }
    }

    fun emptyLoadState() {
        // Clears the state so an observer can mark a result as handled; observers of loadingState
        // must therefore accept null.
        _loadingState.value = null
    }

    /**
     * Uses its own loading state so a wishlist move does not disturb the cart's spinner or error
     * view.
     */
    fun moveItemToWishList(itemId: Int) {
        _viewModelScope.launch {
            try {
                // Set inside the coroutine, so LOADING is emitted only once the launched block
                // runs on Main, not at call time as in getCartItems.
                _loadingStateMoveToWishList.value = LoadingState.LOADING

                repository.moveItemToWishList(itemId)
                _loadingStateMoveToWishList.value = LoadingState.LOADED
            } catch (e: HttpException) {
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingStateMoveToWishList.value = LoadingState.error(null, JsoneErrorParsing)
            } catch (e: JsonDataException) {
                _loadingStateMoveToWishList.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _loadingStateMoveToWishList.value = LoadingState.error(e.message, null)
            }
        }
    }

    /**
     * The scope is built by hand rather than using the framework's viewModelScope, so cancelling
     * job here is what stops in-flight requests when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Sends the whole item to the repository and reports only loadingState; refreshing the list is
     * left to the repository's response LiveData.
     */
    fun updateItemInCart(it: CartTotalResponse.Item) {
        _viewModelScope.launch {
            try {
                _loadingState.value = LoadingState.LOADING
                repository.updateItemInCart(it)
                _loadingState.value = LoadingState.LOADED

            } catch (e: HttpException) {
                val JsoneErrorParsing = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing)
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
    }


}
