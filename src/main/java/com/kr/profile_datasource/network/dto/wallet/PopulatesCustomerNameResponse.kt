/*
 * Moshi-parsed response whose single nullable "data" string stays null when the key is absent.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopulatesCustomerNameResponse(

    @Json(name = "data")
    val data: String? = null
)
