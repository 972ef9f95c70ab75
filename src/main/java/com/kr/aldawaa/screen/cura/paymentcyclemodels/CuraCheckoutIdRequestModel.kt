/*
 * Holds four mutable String properties that Moshi serialises under the given JSON names; each
 * defaults to an empty string, so a partial JSON object still builds one.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CuraCheckoutIdRequestModel(
    @Json(name = "Device_Token")
    var deviceToken: String = "",

    @Json(name = "Payment_Method")
    var paymentMethod: String = "",

    @Json(name = "RequestId")
    var requestId: String = "",

    @Json(name = "UserId")
    var userId: String = "",
)
