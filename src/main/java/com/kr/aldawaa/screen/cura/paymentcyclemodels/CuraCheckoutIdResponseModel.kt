/*
 * Models the checkout id response: a result code and message around an optional nested Data
 * object.
 */
package com.kr.aldawaa.screen.cura.paymentcyclemodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraCheckoutIdResponseModel (

    @Json(name = "code")
    var code: Int = 0,

    @Json(name = "data")
    var data: Data? = Data(),

    @Json(name = "message")
    var message: String = ""

) {
    /**
     * Body of "data"; its CheckOutId may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Data (
        @Json(name = "CheckOutId")
        var checkOutId: String? = ""
    )
}
