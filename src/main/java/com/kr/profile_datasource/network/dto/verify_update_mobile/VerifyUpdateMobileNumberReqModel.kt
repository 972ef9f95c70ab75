/*
 * Request body for verifying a mobile-number update, carrying the number, its country codes, a uid
 * and an OTP code; every field defaults to null.
 */
package com.kr.profile_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyUpdateMobileNumberReqModel(
    @Json(name = "country") val country: Country? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "otpCode") val otpCode: String? = null
) {
    /**
     * Serialized as its own JSON object under the "country" key.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode") val isdcode: String? = null,
        @Json(name = "isocode") val isocode: String? = null
    )
}
