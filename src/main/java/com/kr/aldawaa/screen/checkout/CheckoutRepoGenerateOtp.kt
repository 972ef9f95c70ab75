/*
 * Asks for a Qitaf one-time code for a phone number through the signed-in or guest endpoint. It
 * posts the reply body to _responseGenerateOpt and also returns the full Response, so callers can
 * check its status.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.QitafGenerateOptRequestModel
import com.kr.aldawaa.models.QitafResponseModel
import retrofit2.Response

suspend fun CheckoutRepo.generateOtpRequest(phoneNumber: String): Response<QitafResponseModel> {
    val reqGenerateQitafLoyaltyData = QitafGenerateOptRequestModel()
    reqGenerateQitafLoyaltyData.telephone = phoneNumber
    val body = if (!userSharedPreferences.getIsGuest()) {
        apiServices.generatOpt(
            lang,
            "bearer " + userSharedPreferences.token,
            reqGenerateQitafLoyaltyData
        )
    } else {
        // The guest call carries no token, so the cart id goes inside the request body instead.
        reqGenerateQitafLoyaltyData.cartId = userSharedPreferences.cartId
        apiServices.generatOptAsGuest(lang, reqGenerateQitafLoyaltyData)
    }

    _responseGenerateOpt.postValue(body.body())
    return body
}
