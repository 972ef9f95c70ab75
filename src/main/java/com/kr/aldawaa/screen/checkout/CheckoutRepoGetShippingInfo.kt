/*
 * Saves shipping details for checkout and posts the server's reply to _ShippingInfo. The choice is
 * between four calls: user or guest, each with or without an address body. User calls send a
 * bearer token, and guest calls pass the stored cart id.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.SaveShipmentDataRequestModel

suspend fun CheckoutRepo.fetchShippingInfo(addressInfo: SaveShipmentDataRequestModel.AddressInformation?) {
    val shippingData = if (addressInfo != null) {
        val body = SaveShipmentDataRequestModel(addressInfo)
        if (userSharedPreferences.getIsGuest()) {
            apiServices.saveShippingInfoGuest(lang, userSharedPreferences.cartId, body).await()
        } else {
            apiServices.saveShippingInfoUser(
                lang,
                "bearer " + userSharedPreferences.token,
                body
            ).await()
        }
    } else {
        // With no address, the same two endpoints are called without a request body.
        if (!userSharedPreferences.getIsGuest()) {
            apiServices.saveShippingInfoUser(
                lang,
                "bearer " + userSharedPreferences.token
            ).await()
        } else {
            apiServices.saveShippingInfoGuest(lang, userSharedPreferences.cartId).await()
        }
    }

    _ShippingInfo.postValue(shippingData)
}
