/*
 * JSON body carrying a guest's contact details. Moshi writes each property under its @Json name,
 * and every property has a default, so a partly filled model can still be built.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetGuestDataRequestModel(
    @Json(name = "country")
    val country: Country = Country(),
    @Json(name = "email")
    val email: String = "",
    @Json(name = "firstname")
    val firstname: String = "",
    @Json(name = "mobileNumber")
    val mobileNumber: String = ""
) {
    /**
     * Both codes are nullable, yet they default to empty strings rather than null.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = "",
        @Json(name = "isocode")
        val isocode: String? = ""
    )
}
