/*
 * Builds a place-order payment request and submits it through the signed-in or guest endpoint. It
 * posts the reply body to _responseOrderPlacement and returns the full Response so callers can
 * check its status.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.PlaceOrderPaymentRequestModel
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import retrofit2.Response

suspend fun CheckoutRepo.placePaymentOrderRequest(
    registrationId: String?,
    paymentMethod: String,
    address: SaveShipmentDataRequestModel.AddressInformation.Address?
): Response<PlaceOrderPaymentResponseModel> {
    val model = PlaceOrderPaymentRequestModel(registrationId = registrationId)
    // This is a safe call, so the method is set only when the model already holds a paymentMethod
    // object.
    model.paymentMethod?.method = paymentMethod

    if (address != null)
        model.billingAddress = address

    val body = if (!userSharedPreferences.getIsGuest()) {
        apiServices.placePaymentAsLogin(
            lang,
            "bearer " + userSharedPreferences.token,
            model
        )
    } else {
        // Only the guest request carries the stored email, and its cart id is passed as a separate
        // argument.
        model.email = userSharedPreferences.mail
        apiServices.placePaymentAsGuest(lang, userSharedPreferences.cartId, model)
    }

    _responseOrderPlacement.postValue(body.body())
    return body
}
