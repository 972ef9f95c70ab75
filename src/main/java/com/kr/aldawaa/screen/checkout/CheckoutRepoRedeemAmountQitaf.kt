/*
 * Redeems Qitaf points by building a request from the phone number, PIN and amount, which is sent
 * as a string. It calls the user or guest endpoint, waits for the reply and posts it to
 * _responseRedeemQitaf.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.QitafRedeemRequestModel

suspend fun CheckoutRepo.redeemAmountQitafRequest(
    phoneNumber: String,
    pinCode: String,
    amount: String
) {
    val reqRedeemData = QitafRedeemRequestModel()
    reqRedeemData.telephone = phoneNumber
    reqRedeemData.pin = pinCode
    reqRedeemData.qitafAmount = amount

    val body = if (!userSharedPreferences.getIsGuest()) {
        apiServices.redeemPoints(
            lang,
            "bearer " + userSharedPreferences.token,
            reqRedeemData
        ).await()
    } else {
        // Guest calls send the cart id inside the body instead of a token.
        reqRedeemData.cartId = userSharedPreferences.cartId
        apiServices.redeemPointsAsGuest(lang, reqRedeemData).await()
    }

    _responseRedeemQitaf.postValue(body)
}
