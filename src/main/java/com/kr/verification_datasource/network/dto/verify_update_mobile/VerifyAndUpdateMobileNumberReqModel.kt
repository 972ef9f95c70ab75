/*
 * Moshi request body that carries a country, a mobile number, a uid and an otpCode.
 */
package com.kr.verification_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, and a null field is left out of the written JSON unless the writer
 * serializes nulls.
 */
@JsonClass(generateAdapter = true)
data class VerifyAndUpdateMobileNumberReqModel(
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "otpCode")
    val otpCode: String? = null,
) {
    /**
     * Nested so it is written as an object under "country".
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null
    )
}
