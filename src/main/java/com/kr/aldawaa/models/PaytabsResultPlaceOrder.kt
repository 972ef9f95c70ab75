/*
 * Data class with four nullable JSON fields, each having a default, so missing keys leave their
 * default value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaytabsResultPlaceOrder(
        @Json(name ="p_id") val pId : Int? = 0,
        @Json(name ="payment_url") val paymentUrl : String? = "",
        @Json(name ="response_code") val responseCode : String? = "",
        @Json(name ="result") val result : String? = "",
)
