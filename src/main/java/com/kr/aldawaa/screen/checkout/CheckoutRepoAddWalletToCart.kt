/*
 * Applies the given amount of store credit to the signed-in user's cart with a bearer token, waits
 * for the reply, then posts it to responseAddWalletToCart.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ApplyStoreCreditinCartRequestModel

suspend fun CheckoutRepo.addWalletToCartRequest(amount: Double) {
    val body = apiServices.applyWalletToCart(
        lang,
        "bearer " + userSharedPreferences.token,
        ApplyStoreCreditinCartRequestModel().apply { useStoreCredit = amount }
    ).await()

    responseAddWalletToCart.postValue(body)
}
