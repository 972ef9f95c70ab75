package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The address types (home, work, ...) that a new address can take.
 */
@JsonClass(generateAdapter = true)
data class AddressTypeResponseModel(
    @Json(name = "items")
    val items: List<Item?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}

/**
 * Missing code or name become empty strings, as the domain Item holds non-null fields.
 */
fun AddressTypeResponseModel.Item.toCustomItem(): com.kr.profile_domain.model.Item =
    com.kr.profile_domain.model.Item(code = code ?: "", name = name ?: "")
