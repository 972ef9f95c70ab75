/*
 * Holds the points amount for a redeem request, which Moshi writes under the JSON key
 * PointsAmount.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ArbahiRedeemRequestModel(
    @Json(name = "PointsAmount")
    var PointsAmount: Double? = 0.0
)
