/*
 * Models the checkout-id response that Moshi parses: a status code, a message and a nested
 * checkout id.
 */
package com.kr.cura_datasource.network.dto.checkoutId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys absent from the payload take these defaults, such as code 0.
 */
@JsonClass(generateAdapter = true)
data class CuraCheckoutIdResponseModel(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var `data`: Data? = Data(),
    @Json(name = "message")
    var message: String = ""
)
{
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "CheckOutId")
        var checkOutId: String? = ""
    )
}
