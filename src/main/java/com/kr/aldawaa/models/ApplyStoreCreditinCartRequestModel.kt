/*
 * Holds one amount, serialized by Moshi as useStoreCredit, which defaults to 0.0 when not given.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ApplyStoreCreditinCartRequestModel(
    @Json(name = "useStoreCredit")
    var useStoreCredit: Double = 0.0,
)
