/*
 * Moshi maps the JSON "addresses" array into items, so an absent key keeps the empty default while
 * an explicit null gives null.
 */
package com.kr.profile_datasource.network.dto.address

import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAddressesResponse(
    @Json(name = "addresses")
    var items: List<NewAddressResponseModel>? = listOf()
)
