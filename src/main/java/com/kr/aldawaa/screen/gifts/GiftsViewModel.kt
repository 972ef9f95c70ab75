/*
 * Drives a gift screen. On creation it loads gift products for the product ID held in saved state,
 * and it lets the UI add a gift or add an item to the cart. Each request runs on a private
 * main-thread coroutine scope and sets requestLoading to true before the call and false in
 * finally. Failures are reported through requestError, errorMsg, errorMsgID, errorImageId and
 * toasts. Results are not returned: the screen observes LiveData that the repositories expose and
 * fill themselves.
 */
package com.kr.aldawaa.screen.gifts

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.GiftModels
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class GiftsViewModel @Inject constructor(
    val application: Application,
    val cartRepo: RepositoryAddToCart,
    val xyRepo: GiftsXYRepo,
    private val savedStateHandle: SavedStateHandle,
    val userSharedPreferences: UserSharedPreferences
) : ViewModel()  {
    /**
     * This is the repository's own LiveData, so the value checked after xyRequest returns is
     * whatever the repository stored there.
     */
    var xyResponse : LiveData<ArrayList<LandingScreenResponseModel.Product>> = xyRepo.xyResponse

    var addToGift : LiveData<CartResponseModelNew> = cartRepo.addToGift
    /**
     * When productID is absent, no repository call is made, but loading still toggles and the
     * empty checks run on whatever values the repositories already hold.
     */
    val cartItemID = savedStateHandle.get<String>("productID")

    val responseAddToCart: MutableLiveData<CartResponseModelNew> = cartRepo._responseAddToCart

    // this error will happen if there is network error or exception
    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean> get() = _requestError

    private val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading : LiveData<Boolean> get() = _requestLoading

    val _errorMsg = MutableLiveData<String>("")
    val errorMsg : LiveData<String> get() =  _errorMsg

    val _errorMsgID = MutableLiveData(0)
    val errorMsgID : LiveData<Int> get() =  _errorMsgID

    val errorImageId = MutableLiveData(0)


    /**
     * SupervisorJob keeps one failed request from cancelling the scope, and Dispatchers.Main lets
     * the coroutines assign LiveData.value directly.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * The init block runs after the properties above it are initialised, so job and
     * _viewModelScope must stay declared before it.
     */
    init {
        showXYGifts()
    }

    fun showXYGifts() {
        _requestLoading.value = true
        _requestError.value = false
        _errorMsgID.value = 0
        _viewModelScope.launch {
            try {
                if (cartItemID != null) {
                    xyRepo.xyRequest(cartItemID)
                }
                LogInConsole("xy_gift"," its product id is : "+cartItemID)
                // Only an empty list sets no_data_founded. A null value, meaning nothing was
                // stored, leaves errorMsgID at 0.
                if (xyResponse.value?.size == 0) {
                    LogInConsole("xy_gift"," VM: zero")

                    _errorMsgID.value = R.string.no_data_founded
                }

            }catch (ex: Throwable){
                _requestError.value = true
                _errorMsg.value = ex.message
                Toast.makeText(application,ex.message, Toast.LENGTH_SHORT).show()
                // Any Exception other than HttpException takes this first branch and gets the
                // generic message and error image. A Throwable that is not an Exception only sets
                // requestError, errorMsg and the toast.
                if (ex is Exception && ex !is HttpException) {
                    _errorMsgID.value = R.string.error_happened
                    _errorMsg.value = ex.message
                    errorImageId.value = R.drawable.ic_error
                }else if (ex is JsonDataException) {
                    _errorMsgID.value = R.string.error_happened
                    _errorMsg.value = ex.message!!
                    errorImageId.value = R.drawable.ic_error
                }else if (ex is HttpException) {
                    // The parsed error body can be null, in which case errorMsg is set to null.
                    val errorResponse = JsoneErrorParsing(ex)
                    _errorMsg.value = errorResponse?.message
                    LogInConsole("checkout","msg "+errorResponse?.message)
                }

            }finally {
                _requestLoading.value = false
            }
        }

    }

    /**
     * Unlike showXYGifts, this does not reset requestError, so an earlier error flag stays set.
     */
    fun addGiftRequest( giftModels : GiftModels){
        _requestLoading.value = true
        _errorMsgID.value = 0
        _viewModelScope.launch {
            try {
                if (cartItemID != null) {
                    cartRepo.addGift(cartItemID,giftModels)
                }
                // With a null response or null items the comparison is false, so only an empty
                // item list raises error_happened.
                if (addToGift.value?.items?.isEmpty() == true) {
                    LogInConsole("checkout"," VM: zero")

                    _errorMsgID.value = R.string.error_happened
                }

            }catch (ex: Throwable){

                Toast.makeText(application,ex.message, Toast.LENGTH_SHORT).show()
                if (ex is Exception && ex !is HttpException) {
                    _errorMsgID.value = R.string.error_happened
                }
                else if (ex is HttpException) {

                    val errorResponse = JsoneErrorParsing(ex)
                    _errorMsg.value = errorResponse?.message
                    LogInConsole("checkout","msg "+errorResponse?.message)
                }

            }finally {
                _requestLoading.value = false
            }
        }

    }

    /**
     * The result arrives through responseAddToCart. Here it is only used to store a new quote ID
     * and to choose which toast to show.
     */
    fun addItemToCart(sku: String ,qty:Float) {

        _requestLoading.value = true
        _viewModelScope.launch {
            try {

                LogInConsole("xy_gift"," addProductToItem : " + sku + " , " + qty)
                cartRepo.addProductToItem(null, sku, qty)
                // Loading is cleared before the toasts are shown. The finally block then clears it
                // again on every path.
                _requestLoading.value = false
                // When the response has a non-empty new quote ID, it is saved as the cart ID in
                // user preferences.
                if (responseAddToCart.value?.newQuoteId?.isNotEmpty() == true) {
                    userSharedPreferences.saveCartId(responseAddToCart.value?.newQuoteId)
                }
                // A non-empty qitaf cancellation message replaces the success toast.
                if (responseAddToCart.value?.qitafCancelationMsg?.isNotEmpty() == true) {
                    Toast.makeText(
                        application, responseAddToCart.value?.qitafCancelationMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        application,
                        application.getString(R.string.theProductAddedToCartSuccessful),
                        Toast.LENGTH_SHORT
                    ).show()
                }


            } catch (e: HttpException) {
                val errorResponse = JsoneErrorParsing(e)
                Toast.makeText(application, errorResponse?.message, Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {

                Toast.makeText(application, e.message, Toast.LENGTH_SHORT).show()

            }finally {
                _requestLoading.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still running, so no LiveData is updated after the
        // ViewModel is cleared.
        job.cancel()
    }
}
