/*
 * Request payload for a Neqaty OTP call. Moshi serialises it into JSON using the keys in each
 * @Json annotation, with country as a nested object.
 */
package com.kr.checkout_datasource.network.dto.neqaty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeqatyOTPRequestBody(
    @Json(name = "country")
    val country: Country = Country(),
    @Json(name = "mobileNumber")
    val mobileNumber: String = "",
    @Json(name = "redeemCode")
    val redeemCode: Int = 0,
    @Json(name = "redeemAmount")
    val redeemAmount: Double = 0.0,
    @Json(name = "redeemPoints")
    val redeemPoints: Double = 0.0,
    @Json(name = "token")
    val token: Int = 0
) {
    /**
     * Nested as the country object. Both codes default to empty strings.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String = "",
        @Json(name = "isocode")
        val isocode: String = ""
    )
}
