/*
 * Backs a screen where the user picks gifts for one cart item, using the gift list, gift limit,
 * item id and gifts already in the cart that arrive through the SavedStateHandle. On creation it
 * marks gifts already in the cart as checked and counts them. Adding or removing a gift calls the
 * cart repository in a coroutine and reports progress through loadingState, with a Toast on
 * failure. The coroutines live in a private scope that onCleared cancels.
 */
package com.kr.aldawaa.screen.cartGiftsSelect

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class GiftsCartSelectViewModel @Inject constructor(
    val application: Application,
    val repo: RepositoryAddToCart,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {



    /**
     * The !! throws while the ViewModel is being built if "giftArray" was not passed in.
     */
    val listGiftsArray = savedStateHandle.get<Array<CartResponseModelNew.Item.ExtensionAttributes.Gift>>("giftArray")!!

    var listGifts = listGiftsArray.toList()

    val limitGift: Int? = savedStateHandle.get<Int>("giftLimit")
    val itemId: String? = savedStateHandle.get<String>("itemId")


    /**
     * This is the repository's own LiveData object, so any value the repository sets on it is seen
     * here.
     */
    val responseAddGift: MutableLiveData<CartResponseModelNew> =
        repo._responseCartGift

    /**
     * Holds the gifts already in the cart, matched to listGifts by SKU in init; this read also
     * throws if "giftArrayChildren" is missing.
     */
    var selectedGift =
        savedStateHandle.get<Array<CartResponseModelNew.Item.ExtensionAttributes.GiftChildren>>("giftArrayChildren")!!.toList()


    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    var serverGift: CartResponseModelNew.Item.ExtensionAttributes.Gift =
        CartResponseModelNew.Item.ExtensionAttributes.Gift()

    private val job = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed request from cancelling the others. Running on
     * Dispatchers.Main lets the coroutines set LiveData.value and show Toasts directly.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Example: cart children with SKUs A and A against gifts [A, A, B] check both A gifts, so this
     * ends at 2.
     */
    var totalSelectedGift = 0

init {
    // Mark gifts already in the cart with their cart item id and count them
    for (i in selectedGift) {
        for (g in listGifts) {

            if (g.sku == i.itemSku) {


                  // The gifts arrive unchecked; a gift not yet marked is checked, takes the cart
                  // item id and is counted. The break leaves the inner loop only, so each cart
                  // child marks at most one gift.
                  if (!g.isChecked) {
                    g.isChecked = true

                    // Throws if the cart child has no itemId.
                    g.itemId = i.itemId!!

                    totalSelectedGift++
                    break
                }
            }
        }

    }

}


    fun addGiftToServerNew(gift: CartResponseModelNew.Item.ExtensionAttributes.Gift) {
        // This is set before the launch, so observers see LOADING at once.
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                // A null itemId throws here and ends in the generic Exception branch as an error
                // state.
                repo.addGiftFromCart(itemId!!, gift)


                _loadingState.value = LoadingState.LOADED

            } catch (e: HttpException) {
                // Turns the HTTP error body into an ErrorResponse, which may be null, so the Toast
                // text may also be null.
                val error: ErrorResponse? = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, error)
                Toast.makeText(application, error?.message, Toast.LENGTH_LONG).show()
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                // Rethrowing lets the cancellation from onCleared stop the coroutine instead of
                // being reported as a failure.
                if (e is CancellationException) throw e
                _loadingState.value = LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            }
        }

    }


    fun deleteGiftToServerNew(gift: CartResponseModelNew.Item.ExtensionAttributes.Gift) {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                // Uses the cart item id stored on the gift in init. A value that is not numeric
                // throws NumberFormatException, which the generic branch catches.
                var itemId: Int = gift.itemId.toInt()
                repo.deleteProductFromCart(itemId)


                _loadingState.value = LoadingState.LOADED

            } catch (e: HttpException) {
                val error: ErrorResponse? = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, error)
                Toast.makeText(application, error?.message, Toast.LENGTH_LONG).show()
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                _loadingState.value = LoadingState.error(e.message, null)
                Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any add or delete request that is still running once the screen's ViewModel is
        // destroyed.
        job.cancel()
    }

}
