package com.kr.aldawaa.screen.checkout

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ReplaceRequestModel
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckoutViewModel(
    private val repo: CheckoutRepo,
    private val cartRepo: RepositoryAddToCart
) :
    ViewModel() {
    private val shippingInfo: MutableLiveData<SaveShippingDataResponseModel> = MutableLiveData()
    private var continueBrowsingInvalidProducts: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val _loadingState = MutableLiveData<LoadingState>()
    private val _viewPagerLoading = MutableLiveData<Boolean>()
    private val _viewPagerDeleteItem = MutableLiveData<Boolean>()
    private val _isItemReplaced = MutableLiveData<Boolean>()


    /**
     * Main dispatcher lets the launched blocks assign LiveData.value directly, without postValue.
     */
    private val _viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val couponCode = MutableLiveData<String>()
    private val stcCouponCode = MutableLiveData<String>()


    fun replaceInvalidProductOld(itemID: Int) {
        // Reset to false first so observers see a new false-to-true change on each call.
        continueBrowsingInvalidProducts.value = false

        // Cleared again in the finally block, whether the block succeeds or throws.
        _viewPagerLoading.value = true

        _viewModelScope.launch {
            try {
                continueBrowsingInvalidProducts.value = true

            } catch (ex: Throwable) {
                LogInConsole("sharedViewModel", "msg error: " + ex.message)
                if (ex is Exception) {
                    _errorMsgID.value = R.string.error_happened
                } else if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    _errorMsg.value = data?.message!!
                    LogInConsole("sharedViewModel", "msg ${(data.message)}")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", "msg ${(ex.message)}")
                }
            } finally {
                _viewPagerLoading.value = false
            }

        }

    }

    fun deleteInvalideProduct(itemID: Int) {
        // Reset first so a repeated delete still shows observers a fresh true.
        _viewPagerDeleteItem.value = false

        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                cartRepo.deleteProductFromCart(itemID, true)
                // Reached only when the repository call returns without throwing; then both flags
                // turn true together.
                _viewPagerDeleteItem.value = true
                continueBrowsingInvalidProducts.value = true


            } catch (ex: Throwable) {
                // On any failure the delete flag stays false, while the continue-browsing flag
                // keeps its earlier value.
                _viewPagerDeleteItem.value = false

                LogInConsole("sharedViewModel", " delete : msg error: " + ex.message)
                if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    _errorMsg.value = (data?.message!!)
                    LogInConsole("sharedViewModel", " delete: msg ${(data.message)}")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", " delete: msg ${(ex.message)}")
                }
            } finally {
                _viewPagerLoading.value = false
            }
        }


    }

    fun replaceInvalideProduct(request: ReplaceRequestModel) {
        // Reset first so a repeated replace still shows observers a fresh true.
        _isItemReplaced.value = false

        _viewPagerLoading.value = true

        _viewModelScope.launch {
            try {
                repo.replaceInvalidProduct(request)
                // Set only after replaceInvalidProduct returns without throwing.
                _isItemReplaced.value = true

                continueBrowsingInvalidProducts.value = true

            } catch (ex: Throwable) {
                // On failure the replaced flag stays false.
                _isItemReplaced.value = false
                LogInConsole(
                    "sharedViewModel",
                    " replace:msg error: " + ex.message + ", " + ex + " "
                )
                if (ex is Exception) {
                    _errorMsgID.value = R.string.error_happened
                    _errorMsg.value = ex.message
                } else if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    _errorMsg.value = (data?.message!!)
                    LogInConsole("sharedViewModel", " replace: msg  HttpException ${(data.message)} , ")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", " replace: msg JsonDataException  ${(ex.message)}")
                }


            } finally {
                _viewPagerLoading.value = false

            }
        }
    }


    // Returns the entered code for the given coupon type, or "0" when none is set
    fun checkCouponType(couponType: String): String {
        // "0" means no code. Null, blank or "0" entries and any type other than "discount" or
        // "stc" all return it, so "stc" with "ABC" gives "ABC" and "other" with "ABC" gives "0".
        var couponCodeValue = "0"
        if (couponType == "discount") {
            if (couponCode.value != "0" && !couponCode.value.isNullOrBlank()) {
                couponCodeValue = couponCode.value!!
            }
        } else if (couponType == "stc") {
            if (stcCouponCode.value != "0" && !stcCouponCode.value.isNullOrBlank()) {
                couponCodeValue = stcCouponCode.value!!
            }

        }
        return couponCodeValue
    }

    fun applyCoupon(v: View, couponType: String) {
        val couponCodeValue = checkCouponType(couponType)

        LogInConsole("sharedRepo", " VM1: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")
        // If cart totals are not loaded yet or baseGrandTotal is null, the method does nothing and
        // shows no toast.
        if ((cartRepo._responseCheckoutCartItems.value as CartNewTotalResponse?)?.totals?.baseGrandTotal != null) {
            // A grand total of 0.0 or less counts as a free order, so no coupon request is sent.
            if ((cartRepo._responseCheckoutCartItems.value as CartNewTotalResponse?)?.totals?.baseGrandTotal!! > 0.0) {
                // checkCouponType returns "0" when nothing usable was entered, which shows the
                // enter-code toast.
                if (couponCodeValue != "0") {
                    _loadingState.value = LoadingState.LOADED
                    // Loading is only switched on here, right before the coupon request is
                    // launched.
                    _viewPagerLoading.value = true
                    _viewModelScope.launch {
                        applyCouponBody(
                            couponType,
                            this@CheckoutViewModel,
                            couponCodeValue
                        )
                    }

                } else {
                    Toast.makeText(
                        v.context,
                        v.context.getString(R.string.enter_coupon_code),
                        Toast.LENGTH_SHORT

                    ).show()
                }
            } else {
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT

                ).show()
            }
        }

    }

}
