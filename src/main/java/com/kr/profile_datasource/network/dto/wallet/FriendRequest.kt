/*
 * Moshi-serialized request body holding a friend's mobile number, the number's country codes and a
 * flag for saving the friend. Every field is nullable and defaults to null.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendRequest(

    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "saveFriend")
    val saveFriend: Boolean? = null
) {
    /**
     * Nested object written under the "country" key, holding the isdcode, isocode and name
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
