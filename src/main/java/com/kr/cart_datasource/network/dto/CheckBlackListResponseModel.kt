/*
 * Moshi model of the cart validation response: a list of cart modifications, each with a message,
 * quantities and a status code.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response without the cartModifications key yields an empty list, not null.
 */
@JsonClass(generateAdapter = true)
data class CheckBlackListResponseModel(

    @Json(name = "cartModifications")
    val cartModifications: List<CartModifications> = emptyList(),

) {
    data class CartModifications(

        @Json(name = "message")
        val message: String? = "",

        @Json(name = "quantity")
        val qty: Int? = 0,

        @Json(name = "quantityAdded")
        val qtyAdded: Int? = 0,

        @Json(name = "statusCode")
        val statusCode: String? = ""

    )

}
