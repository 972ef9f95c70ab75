/*
 * Holds the four string fields of a Qitaf redeem request; each defaults to empty, and qitafAmount
 * is serialized as qitaf_amount.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QitafRedeemRequestModel(
    @Json(name = "cartId")
    var cartId: String? = "",
    @Json(name = "pin")
    var pin: String? = "",
    @Json(name = "qitaf_amount")
    var qitafAmount: String? = "",
    @Json(name = "telephone")
    var telephone: String? = ""
)
