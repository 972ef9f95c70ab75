/*
 * Records a placed payment order: it stores the response, sends transaction and per-item purchase
 * analytics from the cart repository's current items, and wipes saved guest contact details.
 * Errors are only logged, and the loading state ends as LOADED either way.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.util.LogInConsole
import retrofit2.HttpException
import retrofit2.Response

suspend fun CheckoutViewModel.showPaymentOrderResult(response: Response<PlaceOrderPaymentResponseModel>) {
    try {
        responsePlaceOrder.value = response
        // A null body or cart turns these values into the text "null", and a missing registration
        // ID is sent as an empty string.
        analyticsEvents.purchasePerTransaction(
            registerationID.value ?: "",
            responsePlaceOrder.value!!.body()?.totalPaid.toString(),
            cartRepo._responseCartItems.value?.taxAmount.toString(),
            cartRepo._responseCartItems.value?.shippingAmount.toString()
        )

        analyticsEvents.purchasePerItem(
            registerationID.value ?: "",
            cartRepo._responseCartItems.value?.items

        )
        // Clearing these after a guest order means the next guest checkout starts with empty name,
        // mail and phone.
        if (repo.userSharedPreferences.getIsGuest()) {
            LogInConsole("guest", " guest place order")

            repo.userSharedPreferences.saveFirstName("")
            repo.userSharedPreferences.saveLastName("")
            repo.userSharedPreferences.saveMail("")
            repo.userSharedPreferences.savePhone("")

        }

    } catch (e: HttpException) {
        LogInConsole("Exception " + e.message, e.message().toString())
    } catch (e: Throwable) {
        LogInConsole("Ooops: Something else went wrong", e.message.toString())

    } finally {
        _loadingState.value = LoadingState.LOADED

    }
}
