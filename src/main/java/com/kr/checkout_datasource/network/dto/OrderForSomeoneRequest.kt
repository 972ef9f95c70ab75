/*
 * Moshi request body for an order placed for someone else, carrying the receiver's name, mobile
 * number and a nested country code object.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderForSomeoneRequest(
    @Json(name = "forSomeoneElse") val forSomeoneElse: Boolean? = true,
    @Json(name = "receiverName") val receiverName: String? = "",
    @Json(name = "receiverMobileNumber") val receiverMobileNumber: String? = "",
    @Json(name = "country") val phoneCountyObj: PhoneCountryCodes? = null
) {

    data class PhoneCountryCodes(
        @Json(name = "isdcode") val isdcode: String? = "",
        @Json(name = "isocode") val isocode: String? = ""
    )
}
