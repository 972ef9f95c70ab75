package com.kr.aldawaa.screen.checkout

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ArbahiRedeemRequestModel
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Runs the checkout coupon and Arbahi actions. Each one sets LOADING before launching and LOADED
 * in its finally block.
 */
class CheckoutViewModel @Inject constructor(
    val application: Application,
    val repo: CheckoutRepo,
    val analyticsEvents: AnalyticsManager,
    internal val _loadingState: MutableLiveData<LoadingState>,
    private val _viewModelScope: CoroutineScope,


    ) :
    ViewModel() {


    /**
     * addArbahi reads its totals from this repository, not from shippingInfo.
     */
    private val cartRepo = RepositoryAddToCart(application)


    val shippingInfo: MutableLiveData<SaveShippingDataResponseModel> = MutableLiveData<SaveShippingDataResponseModel>()




    val _viewPagerLoading = MutableLiveData<Boolean>()


    /**
     * Starts at "0", so addArbahi does nothing until an amount is entered.
     */
    val arbahyValue = MutableLiveData<String>("0")


    fun removeCoupon(v: View,couponType:String) {
        LogInConsole("sharedRepo"," VM1: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")
        _loadingState.value = LoadingState.LOADING
        _viewPagerLoading.value = true


        // LiveData.setValue is assigned inside this coroutine and only works on the main thread,
        // so _viewModelScope must run its work there.
        _viewModelScope.launch {
            try {
                repo.removeCoupon()

                LogInConsole("sharedViewModel"," shipping info VM: ${shippingInfo.value?.paymentMethods?.size}")

                // Only a subtotal of exactly 0.0 counts as a failed removal, and the stored coupon
                // ids are kept. A null subtotal compares unequal and takes the success branch.
                if (shippingInfo.value?.totals?.subtotal == 0.0) {


                    if(couponType.equals("discount")){


                    }

                    if(couponType.equals("stc")){


                    }
                    arbahiResponseMsg.value = R.string.error_coupon_remove



                }


                else {

                    arbahiResponseMsg.value = R.string.sucess_coupon_remove


                    if(couponType.equals("discount")){

                        repo.userSharedPreferences.saveCouponId("")



                    }

                    if(couponType.equals("stc")){

                        repo.userSharedPreferences.saveSTCCouponId("")


                    }
                    getCartItems()
                }
                LogInConsole("sharedRepo"," VM2: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")

                _viewPagerLoading.value = false


            } catch (t: Throwable) {

                if(couponType.equals("discount")){


                }

                if(couponType.equals("stc")){


                }
                LogInConsole("sharedViewModel","msg error: ${t.message}")
                // Only these two exception types give the user feedback. Any other failure is only
                // logged.
                when (t) {
                    is HttpException -> {
                        val err = JsoneErrorParsing(t)
                        LogInConsole("sharedViewModel","msg ${err?.message}")
                        Toast.makeText(application, t.message, Toast.LENGTH_SHORT).show()

                    }
                    is JsonDataException -> {


                        arbahiResponseMsg.value = R.string.error_coupon_remove
                    }
                }

                _viewPagerLoading.value = false
            } finally {
                // This runs after success, failure or cancellation, so the loading state never
                // stays at LOADING.
                _loadingState.value = LoadingState.LOADED
                _viewPagerLoading.value = false
            }


        }

    }

    fun addArbahi(v: View) {

        // A null grand total does nothing at all. Zero or less shows the free-order toast instead.
        if(cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!=null) {
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! >0.0) {



                // Only the exact text "0" or a null/blank amount returns early, with no feedback
                // and no loading state. "0.0" still goes on to the request.
                if (arbahyValue.value.equals("0") ||arbahyValue.value.isNullOrEmpty()||arbahyValue.value.isNullOrBlank()) {

                    return
                }

                _loadingState.value = LoadingState.LOADING


                _viewModelScope.launch {
                    try {
                        // both values are parsed so that a malformed amount ends in the error path
                        var value1=arbahyValue.value!!.toDouble()
                        var value2=repo.userSharedPreferences.getArbahiAmount().toDouble()

                        repo.addArbahi(ArbahiRedeemRequestModel(value1))

                        // If arbahiAddResponse or its succeeded is null, this throws. The catch
                        // below only logs it, because it is neither an HttpException nor a
                        // JsonDataException.
                        if (arbahiAddResponse.value?.succeeded!!) {
                            arbahiResponseMsg.value = R.string.sucess_arbahi_apply

                            analyticsEvents.useArbahi(arbahyValue.value.toString())

                            getCartItems()



                        } else {

                            arbahiResponseMsg.value = R.string.error_arbahi_apply
                        }


                    } catch (t: Throwable) {



                        LogInConsole("sharedViewModel","msg error: ${t.message}")

                        when (t) {
                            is HttpException -> {
                                val err = JsoneErrorParsing(t)

                                LogInConsole("sharedViewModel","msg ${err?.message}")
                                Toast.makeText(application, err?.message, Toast.LENGTH_SHORT).show()

                            }
                            is JsonDataException -> {


                                arbahiResponseMsg.value = R.string.error_arbahi_apply
                            }
                        }


                    } finally {
                        _loadingState.value = LoadingState.LOADED

                    }
                }

            }

            else{
                Toast.makeText(v.context, v.context.getString(R.string.ur_order_free), Toast.LENGTH_SHORT).show()


            }
        }
    }

    fun removeArbahi(v: View) {

        _loadingState.value = LoadingState.LOADING


        _viewModelScope.launch {
            try {


                // both values are parsed so that a malformed amount ends in the error path
                var value1=arbahyValue.value!!.toDouble()
                var value2=repo.userSharedPreferences.getArbahiAmount().toDouble()


                repo.removeArbahi()

                // A null response or flag throws here. That case is only logged and sets no
                // message.
                if (!arbahiRemoveResponse.value?.succeeded!!) {
                    arbahiResponseMsg.value = R.string.error_arbahi_remove

                } else {
                    getCartItems()

                    arbahiResponseMsg.value = R.string.sucess_arbahi_remove
                }

                LogInConsole("sharedRepo"," VM2:arbahi remove ${arbahiRemoveResponse.value?.succeeded}")


            } catch (t: Throwable) {

                LogInConsole("sharedViewModel","msg error: ${t.message}")

                // HTTP failures on removal show no toast and set no message.
                when (t) {
                    is HttpException -> {
                        val err = JsoneErrorParsing(t)

                        LogInConsole("sharedViewModel","msg ${err?.message}")

                    }
                    is JsonDataException -> {


                        arbahiResponseMsg.value = R.string.error_arbahi_remove
                    }
                }


            } finally {
                _loadingState.value = LoadingState.LOADED

            }
        }


    }

}
