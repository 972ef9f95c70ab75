package com.kr.aldawaa.screen.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.ArbahiBalanceResponseModel
import com.kr.aldawaa.models.CardItem
import com.kr.aldawaa.models.ConfirmPaymentOrderResponseModel
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.QitafResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.SuccessErrorResponseModel
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * Checkout state for the screen, exposed as LiveData; the cart data itself is read from the
 * LiveData held by cartRepo.
 */
class CheckoutViewModel(
    val cartRepo: RepositoryAddToCart
) : ViewModel() {

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState
    val orderLoadingState: LiveData<LoadingState> = MutableLiveData()

    val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean> = _requestLoading

    val _viewPagerLoading = MutableLiveData<Boolean>()
    val _viewPagerDeleteItem = MutableLiveData<Boolean>()
    var IncrmentalOrderID: String = ""

    val viewPagerDeleteItem: LiveData<Boolean> = _viewPagerDeleteItem
    val requestError: LiveData<Boolean> = MutableLiveData()
    var orederID: Int = 0

    val _isItemReplaced = MutableLiveData<Boolean>()
    val isItemReplaced: LiveData<Boolean> = _isItemReplaced
    val _errorMsg = MutableLiveData<String>()
    var errorMsg: LiveData<String> = _errorMsg
    val _errorMsgID = MutableLiveData<Int>()
    val errorMsgID: LiveData<Int> = _errorMsgID
    val responseOrderPlacement = MutableLiveData<PlaceOrderPaymentResponseModel>()
    val responseConfirmOrder = MutableLiveData<ConfirmPaymentOrderResponseModel>()

    /**
     * Coroutines launched here are cancelled when the ViewModel is cleared, so a reply arriving
     * after that updates nothing.
     */
    private val _viewModelScope: CoroutineScope = viewModelScope
    lateinit var setPaymentInfoLoadingState: StateFlow<LoadingStateWithData>
        private set
    val loadingStateValidation: LiveData<LoadingState> = MutableLiveData()

    var newCartID: String = ""
    var continueBrowsingInvalidProducts = MutableLiveData<Boolean>()

    lateinit var addressExtentions: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes
    var responseOpt = MutableLiveData<Response<QitafResponseModel>>()
    val responseArbahiBalance = MutableLiveData<ArbahiBalanceResponseModel>()

    var responsePlaceOrder = MutableLiveData<Response<PlaceOrderPaymentResponseModel>>()

    val selectedCardItem = MutableLiveData<CardItem>()
    val cvv = MutableLiveData<String>()
    val registerationID = MutableLiveData<String>()

    val couponData = MutableLiveData<CartNewTotalResponse.Discounts.NormalCoupon>()
    val couponValue = MutableLiveData<String>()
    val couponCode = MutableLiveData<String>()

    val stcCouponData = MutableLiveData<CartNewTotalResponse.Discounts.StcCoupon>()
    val stcCouponValue = MutableLiveData<String>()
    val stcCouponCode = MutableLiveData<String>()

    val qitafData = MutableLiveData<CartNewTotalResponse.Discounts.Qitaf>()
    val qitafValue = MutableLiveData<String>()
    val qitafPhone = MutableLiveData<String>()

    val arbahyData = MutableLiveData<CartNewTotalResponse.Discounts.Arbahy>()
    val arbahyValue = MutableLiveData<String>()

    val giftCardData = MutableLiveData<CartNewTotalResponse.Discounts.GiftCard>()
    val giftCardValue = MutableLiveData<String>()
    val giftCardCode = MutableLiveData<String>()

    val applyGiftCardResponse = MutableLiveData<SuccessErrorResponseModel>()
    val removeGiftCardResponse = MutableLiveData<SuccessErrorResponseModel>()

    val walletData = MutableLiveData<CartNewTotalResponse.Discounts.Wallet>()
    val walletValue = MutableLiveData<String>()

    val applyWalletResponse = MutableLiveData<SuccessErrorResponseModel>()
    val removeWalletResponse = MutableLiveData<SuccessErrorResponseModel>()

    /**
     * Reloads the checkout cart, then syncs coupons, total segments and payment method from the
     * response.
     */
    fun getCartItems() {

        // Set before launch so observers see LOADING at once, not only when the coroutine starts.
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                cartRepo.getCheckoutCartItems()
                // LOADED is set before the post-processing below, so a failure there replaces it
                // with an error state.
                _loadingState.value = LoadingState.LOADED
                paymentInitValue.value = ""
                cartRepo._responseCheckoutCartItems.value?.let { handleCoupons(it) }
                // Null when the checkout response or its totals are missing.
                val totalSegments =
                    cartRepo._responseCheckoutCartItems.value?.totals?.totalSegments?.map {
                        CartTotalResponse.TotalSegment(
                            it.area,
                            it.code,
                            it.title,
                            it.value
                        )
                    }

                if (cartRepo._responseCartItems.value != null) {
                    // If a cart response exists but totalSegments is null, the !! throws and the
                    // Exception branch reports error_happened.
                    cartRepo._responseCartItems.value!!.totalSegments = totalSegments!!
                }
                // A zero grand total switches checkout to the free payment method
                if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal == 0.0) {
                    // Only an exact 0.0 reaches this branch; a missing total goes to the else
                    // branch.
                    paymentMethod.value = "free"
                    paymentMethodCode.value = "free"
                    payMentMethodRecycler.value = false
                } else {
                    // Only values left as "free" are reset, so a method the user picked survives a
                    // reload.
                    if (paymentMethod.value == "free") {
                        paymentMethod.value = "--"
                    }
                    if (paymentMethodCode.value == "free") {
                        paymentMethodCode.value = ""
                    }
                    // Shows the method list again, which the free branch hides.
                    payMentMethodRecycler.value = true
                }
            } catch (e: HttpException) {
                // Builds the error from the HTTP error response and passes no message string.
                val errorResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, errorResponse)
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
                _errorMsgID.value = R.string.error_happened
            }
        }
    }


}
