package com.kr.aldawaa.screen.checkout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckoutViewModel(application: Application
) : ViewModel() {
    val repo: CheckoutRepo = CheckoutRepo(application)
    private val userEntryRepo: UserEntryRepo = UserEntryRepo(application)

    private val _orderLoadingState = MutableLiveData<LoadingState?>()


    private val _setPaymentInfoLoadingState =
        MutableStateFlow<LoadingStateWithData?>(null)

    private val _viewModelScope = CoroutineScope(Dispatchers.IO)

     val couponData = MutableLiveData<CartNewTotalResponse.Discounts.NormalCoupon?>()
    val couponValue = MutableLiveData<String?>()
    val couponCode = MutableLiveData<String?>()

    val stcCouponData = MutableLiveData<CartNewTotalResponse.Discounts.StcCoupon?>()
    val stcCouponValue = MutableLiveData<String?>()
    val stcCouponCode = MutableLiveData<String?>()
    val qitafData = MutableLiveData<CartNewTotalResponse.Discounts.Qitaf?>()
    val qitafValue = MutableLiveData<String?>()
    val qitafPhone = MutableLiveData<String?>()

    val arbahyData = MutableLiveData<CartNewTotalResponse.Discounts.Arbahy?>()
    val arbahyValue = MutableLiveData<String?>()

    val giftCardData = MutableLiveData<CartNewTotalResponse.Discounts.GiftCard?>()
    val giftCardValue = MutableLiveData<String?>()
    val giftCardCode = MutableLiveData<String?>()

    val walletData = MutableLiveData<CartNewTotalResponse.Discounts.Wallet?>()
    val walletValue = MutableLiveData<String?>()

    /**
     * Every discount field is overwritten on each call, so a discount missing from the response
     * clears what was shown before. LiveData.value must be set on the main thread.
     */
    fun handleCoupons(response: CartNewTotalResponse) {

        couponData.value = response.discounts.coupons?.normalCoupon
        couponValue.value = response.discounts.coupons?.normalCoupon?.couponValue
        couponCode.value = response.discounts.coupons?.normalCoupon?.couponCode

        stcCouponData.value = response.discounts.coupons?.stcCoupon
        stcCouponValue.value = response.discounts.coupons?.stcCoupon?.couponValue
        stcCouponCode.value = response.discounts.coupons?.stcCoupon?.couponCode

             arbahyData.value = response.discounts.arbahy
            arbahyValue.value = response.discounts.arbahy?.arbahyAmount
            qitafData.value = response.discounts.qitaf
            qitafValue.value = response.discounts.qitaf?.qitafAmount
        // Fall back to the user's stored phone when the response has no Qitaf phone
        if (response.discounts.qitaf?.qitafTelephone.isNullOrEmpty()) {
                qitafPhone.value = userEntryRepo.getUserSharedPreferences().phone
            } else {
                qitafPhone.value = response.discounts.qitaf?.qitafTelephone
            }
            walletData.value = response.discounts.wallet
            walletValue.value = response.discounts.wallet?.amount
            // Only the first gift card is used. A null or empty list sets the code and value to
            // empty strings rather than null.
            if (response.discounts.giftCard?.isNotEmpty()==true){
            giftCardData.value = response.discounts.giftCard[0]
            giftCardValue.value = response.discounts.giftCard[0]?.amount
            giftCardCode.value = response.discounts.giftCard[0]?.code
        } else {

                giftCardData.value = null
                giftCardValue.value = ""
                giftCardCode.value = ""
            }


    }
        fun paymentDiscountRequest(selectedMethod: String) {
        // Clear the previous result first so observers don't re-handle it when this request
        // starts.
        _setPaymentInfoLoadingState.value = null
        LogInConsole("paymentDiscount", " set info - init")

        _viewModelScope.launch {
            try {
                _setPaymentInfoLoadingState.emit(LoadingStateWithData.LOADING)
                LogInConsole("paymentDiscount", " set info - try")
                repo.setPaymentInfo(selectedMethod).collect {
                    _setPaymentInfoLoadingState.emit(LoadingStateWithData.success(it))
                }
             // Runs only after the setPaymentInfo flow completes without throwing, so totals are
             // reloaded with the chosen method applied.
             getCartItems()
            }  catch (e: Throwable) {
                LogInConsole("paymentDiscount", " set info - msg error: ${e.message}")
                // HttpException bodies are parsed for a server message, and the parsed result may
                // be null. Other Exceptions report an empty message. Non-Exception Throwables keep
                // their own message.
                when (e) {
                    is HttpException -> {
                        val error = JsoneErrorParsing(e)
                        _setPaymentInfoLoadingState.emit(
                            LoadingStateWithData.error(
                                error?.message, error
                            )
                        )
                        LogInConsole("paymentDiscount", " set info- msg ${error?.message}")

                    }

                    is Exception -> {
                        _setPaymentInfoLoadingState.emit(
                            LoadingStateWithData.error(
                                "", null
                            )
                        )
                    }

                    else -> _setPaymentInfoLoadingState.emit(
                        LoadingStateWithData.error(
                            e.message, null
                        )
                    )

                }

            } finally {

                // Every request ends by resetting the state to null, so collectors must act on the
                // success or error value as soon as it arrives.
                _setPaymentInfoLoadingState.value = null
            }
        }

    }
    fun emptyOrderLoadingState() {
        _orderLoadingState.value = null
    }

    fun isStartWithSTC(text: String): Boolean {
        // Leading whitespace and case are ignored. For example, " stc10" returns true.
        return text.trim().startsWith("STC", ignoreCase = true)
    }


}
