/*
 * Wraps the address in a save-shipment request, validates it through the guest or user endpoint,
 * and publishes the awaited response.
 */
package com.kr.aldawaa.screen.checkout

import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation

internal suspend fun CheckoutRepo.validateShippingInfoRequest(addressInfo: AddressInformation) {
    val data = SaveShipmentDataRequestModel(addressInfo)
    // Guests are identified by their cart id, signed-in users by their bearer token
    val validateShippingInfo = if (userSharedPreferences.isGuest) {
        apiServices.validateShippingInfoGuest(
            lang,
            userSharedPreferences.cartId,
            data
        )
            .await()
    } else {
        apiServices.validatehippingInfoUser(
            lang,
            "bearer ${userSharedPreferences.token}",
            data
        ).await()
    }
    // If either await throws, the exception propagates and nothing is posted; postValue lets this
    // run off the main thread.
    _validateShippingInfo.postValue(validateShippingInfo)
}
