/*
 * Holds the JSON body for requesting a checkout id, with the Moshi key names.
 */
package com.kr.cura_datasource.network.dto.checkoutId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the device token and user id may be null.
 */
@JsonClass(generateAdapter = true)
data class CuraCheckoutIdRequestModel (
    @Json(name = "Device_Token")
    var deviceToken: String? = "",
    @Json(name = "Payment_Method")
    var paymentMethod: String = "",
    @Json(name = "RequestId")
    var requestId: String = "",
    @Json(name = "UserId")
    var userId: String? = ""
)
