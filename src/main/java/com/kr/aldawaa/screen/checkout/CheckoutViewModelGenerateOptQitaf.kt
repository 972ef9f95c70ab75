/*
 * Requests a Qitaf OTP for the stored phone and keeps the response in responseOpt; failures are
 * only logged.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.util.LogInConsole
import retrofit2.HttpException

suspend fun CheckoutViewModel.generateOptQitafOnMain() {
    try {
        // A null phone throws here and is caught by the Throwable branch.
        responseOpt.value  = repo.generateOtp(qitafPhone.value!!)
    } catch (e: HttpException) {
        LogInConsole("Exception " + e.message, e.message().toString())
    } catch (e: Throwable) {
        LogInConsole("Ooops: Something else went wrong", e.message.toString())
    } finally {
        _viewPagerLoading.value = false
    }
}
