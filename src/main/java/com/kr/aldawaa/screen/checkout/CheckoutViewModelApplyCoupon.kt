/*
 * Applies a coupon code through the repository and reports the outcome as a string resource in
 * couponResponseMsg. The result is judged from shippingInfo as read after the call. On success the
 * code is saved by type, an analytics event fires and the cart reloads. The finally block clears
 * both loading flags in every case.
 */
package com.kr.aldawaa.screen.checkout

import android.widget.Toast
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException

suspend fun CheckoutViewModel.applyCouponBody(couponType: String, codeValue: String) {
    try {
        // Only the exact type "stc" uses the STC call; all other types go through addCoupon, with
        // the code trimmed first.
        if (couponType=="stc"){
            repo.addStcCoupon(codeValue.trim())
        }else repo.addCoupon(codeValue.trim())

        LogInConsole("coupon", " applying $codeValue its Type: $couponType")
        LogInConsole("sharedViewModel", " shipping info VM: "+shippingInfo.value?.paymentMethods?.size)
        // Only a subtotal of exactly 0.0 counts as failure; a null shippingInfo or totals makes
        // this false, so the success branch runs.
        if (shippingInfo.value?.totals?.subtotal == 0.0) {

            couponResponseMsg.value = R.string.error_coupon_apply

        } else {

            couponResponseMsg.value = R.string.sucess_coupon_apply
            // Types other than "discount" and "stc" are applied but not saved.
            if (couponType=="discount")
                repo.userSharedPreferences.saveCouponId(codeValue)
            else if (couponType=="stc")
                repo.userSharedPreferences.saveSTCCouponId(codeValue)

            analyticsEvents.useCoupon(couponValue.value.toString())

            getCartItems()

        }

        LogInConsole(
            "sharedRepo",
            " VM2: " + shippingInfo.value?.totals?.baseSubtotalWithDiscount
        )

        _viewPagerLoading.value = false
    } catch (throwable: Throwable) {
        LogInConsole("sharedViewModel", "msg error: " + throwable.message)
        // A Throwable that is not an Exception matches no branch and is only logged.
        when (throwable) {
            is HttpException -> {
                val response = JsoneErrorParsing(throwable)
                LogInConsole("sharedViewModel", "msg http " + response?.message)
                Toast.makeText(application, response?.message, Toast.LENGTH_SHORT).show()
                // Only a parsed message containing "404" sets the error string; other HTTP errors
                // show just the toast.
                if (response?.message?.contains("404") == true) {
                    couponResponseMsg.value = R.string.error_coupon_apply
                }
            }
            is JsonDataException -> {
                couponResponseMsg.value = R.string.error_coupon_apply
            }
            is Exception -> {
                couponResponseMsg.value = R.string.error_coupon_apply
            }

        }
        _viewPagerLoading.value = false
    } finally {
        _loadingState.value = LoadingState.LOADED
        _viewPagerLoading.value = false

    }
}
