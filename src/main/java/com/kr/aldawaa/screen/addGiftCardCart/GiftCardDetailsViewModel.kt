/*
 * Loads a gift card product's details by the SKU in the saved state as soon as the view model is
 * created, and exposes them with loading, refresh and error state as LiveData. It also builds a
 * custom-amount gift card cart request from the sender, recipient, amount and message fields.
 * detailsResponse is the repository's own LiveData object, so the minimum and maximum amounts are
 * read from it after the repository call returns. Both network calls run on a private main-thread
 * scope that onCleared cancels. The quantity buttons and addItemToCart need details to be loaded
 * first, since they dereference the quantity with !!.
 */
package com.kr.aldawaa.screen.addGiftCardCart

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ProductDetailsResponseModel2
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.screen.products_details.ProductDetailsRepo
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class GiftCardDetailsViewModel @Inject constructor(val application: Application, val repo: ProductDetailsRepo, val repositoryAddToCart: RepositoryAddToCart, val userSharedPreferences: UserSharedPreferences, val analyticsEvents: AnalyticsManager, private val savedStateHandle: SavedStateHandle): ViewModel() {

    /**
     * Holds a reference to the repository's MutableLiveData, so whatever the repository puts there
     * is what this view model reads and re-emits.
     */
    var detailsResponse: MutableLiveData<ProductDetailsResponseModel2> =repo._detailsResponse
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorImageId = MutableLiveData(0)
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState
    val _errorMsg = MutableLiveData("")
    val _errorMsgID = MutableLiveData(0)
    val errorMsgID = MutableLiveData(0)
    val errorMsg: LiveData<String> = _errorMsg
    /**
     * Both values are null when the navigation arguments lack these keys.
     */
    val productSKU = savedStateHandle.get<String>("productSKU")
    val productID = savedStateHandle.get<Int>("productID")

    // Coroutines We Use Here for Network Request
    private val job: CompletableJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the Main dispatcher
     * makes the direct .value writes in every coroutine legal.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    var isGuest = MutableLiveData(false)

    /**
     * Stays "0" until details load, then takes the product's open-amount bounds, which can be null
     * if the attributes are absent.
     */
    val maximumLimit = MutableLiveData("0")
    val minimumLimit = MutableLiveData("0")

    /**
     * Built once from the stored first and last name joined by spaces, with a trailing space.
     */
    val senderName=MutableLiveData(userSharedPreferences.firstName+" "+userSharedPreferences.lastName+" ")
    val senderMail=MutableLiveData(userSharedPreferences.mail)
    val senderPhone=MutableLiveData(userSharedPreferences.phone)
    val recievePhone=MutableLiveData("")
    val recieveMail=MutableLiveData("")
    val recieveName=MutableLiveData("")
    val theAmount=MutableLiveData("")
    val message=MutableLiveData("")



    val successAddGiftCardToCart= MutableLiveData(false)

    /**
     * Starts the details fetch at creation, so the screen needs no explicit load call.
     */
    init {
        detailsRequest()
    }

    /**
     * Truncates the float quantity to an Int, adds one and stores it back as a float, so 2.0
     * becomes 3.0. It throws if details are not loaded.
     */
    fun cartPlus(v: View){
        val qty=detailsResponse.value?.quantity?.toInt()
        detailsResponse.value?.quantity = qty?.plus(1)!!.toFloat()


        LogInConsole("qty",detailsResponse.value?.quantity.toString())

        // The quantity was changed inside the object itself, which does not notify observers.
        // Reassigning the same object makes them emit again.
        detailsResponse.value=detailsResponse.value!!

    }
    fun cartMinus(v: View){
        val qty=detailsResponse.value?.quantity?.toInt()

        // Only decrements while the quantity is above 1, so 1.0 stays 1.0 and the quantity never
        // drops below one.
        if (detailsResponse.value?.quantity!! >1){

            detailsResponse.value?.quantity =qty?.minus(1)!!.toFloat()
            LogInConsole("qty",detailsResponse.value?.quantity.toString())

            detailsResponse.value=detailsResponse.value!!
        }
    }
    fun detailsRequest() {
        //Start Loading
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            // Api Call Here
            try {
                repo.productDetailsRequest(productSKU.toString())
                _loadingState.value = LoadingState.LOADED
                isRefreshing.value=false

                // Read only after the repository call succeeds, because it is that call that
                // refreshes detailsResponse.
                minimumLimit.value =detailsResponse.value?.extensionAttributes?.minGiftcardOpenAmount
                maximumLimit.value =detailsResponse.value?.extensionAttributes?.maxGiftcardOpenAmount

            } catch (e: HttpException) {
                isRefreshing.value=false

                //Error handling
                val jsonResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(msg = null, jsonResponse)
                _errorMsg.value = jsonResponse?.message
                errorImageId.value = R.drawable.ic_error

            } catch (e2: JsonDataException) {
                isRefreshing.value=false

                _loadingState.value = LoadingState.error(msg = e2.message, null)
                _errorMsg.value = e2.message
                errorImageId.value = R.drawable.ic_error

            } catch (e: Exception) {
                isRefreshing.value=false

                LogInConsole("theException", "Category viewModel $e")
                _loadingState.value = LoadingState.error(msg = e.message, null)
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_no_network
            }
        }
    }
    fun addItemToCart() {
        //Start Loading
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            // Api Call Here
            try {
                val requestBody = AddGiftCardToCartRequestModel()
                getDataToSend(requestBody)
                // Any !! in getDataToSend throws before this send, such as an empty amount or
                // missing details, and the generic catch below handles it.
                repositoryAddToCart.addGiftCardToCart( requestBody)
                _loadingState.value = LoadingState.LOADED
                // The success flag is raised before the new quote id is stored.
                successAddGiftCardToCart.value=true
                //save Cart Id
                val cartId = repositoryAddToCart._responseAddToCart.value
               // Saves the repository's newest response quote id, which can be null. getDataToSend
               // later reuses it as the quoteId for the next gift card.
               userSharedPreferences.saveCartId(cartId?.newQuoteId)

                val itemSKU = requestBody.cartItem.sku
                val giftCardValue = requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.customGiftcardAmount.toString()
                // Falls back to one unit if details are missing.
                val qntyNumb = detailsResponse.value?.quantity ?: 1.0F




                // Reports the SKU, the rounded amount as text and the quantity, with a fixed
                // "gift_card" label in several positions.
                analyticsEvents.addToCart("",
                    itemSKU,
                    "gift_card",
                    giftCardValue,
                    "gift_card",
                    "gift_card",
                    "gift_card",
                    qntyNumb,
                    FirebaseAnalyticsEvents.AddToCartFrom.Normal,null)

            } catch (e: HttpException) {
                //Error handling
                val jsonResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(msg = null, jsonResponse)
                _errorMsg.value = jsonResponse?.message
                errorImageId.value = R.drawable.ic_error

            }  catch (e: Exception) {

                LogInConsole("theException", "Category viewModel $e")
                _loadingState.value = LoadingState.error(msg = e.message, null)
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
            }
        }
    }

    private fun getDataToSend(requestBody: AddGiftCardToCartRequestModel) {
        requestBody.cartItem.sku=productSKU!!
        requestBody.cartItem.quoteId=userSharedPreferences.cartId
        requestBody.cartItem.qty=detailsResponse.value?.quantity!!.toInt()
        // "custom" tells the request to use customGiftcardAmount instead of a preset amount.
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardAmount="custom"
        // The typed amount is parsed as a Double and rounded to the nearest Int, so "99.5" becomes
        // 100. An empty or non-numeric amount throws NumberFormatException.
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.customGiftcardAmount= theAmount.value!!.toDouble().roundToInt()
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardMessage= message.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardSenderName= senderName.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardSenderMobile= senderPhone.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardSenderEmail= senderMail.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardRecipientMobile= recievePhone.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardRecipientName= recieveName.value!!
        requestBody.cartItem.productOption.extensionAttributes.giftcardItemOption.giftcardRecipientEmail= recieveMail.value!!
    }

    override fun onCleared() {
        super.onCleared()

        // This scope is private rather than the built-in viewModelScope, so it must be cancelled
        // here to stop in-flight requests once the view model is gone.
        job.cancel()

    }

    /**
     * Clears the loading state to null, so observers can tell that the last state was consumed.
     */
    fun emptyStatus(){
    _loadingState.value=null
    }

}
