/*
 * JSON body for adding a product to a cart: the product code nested under "product", plus a
 * quantity, both nullable and null by default.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductRequestModel(

    @Json(name = "product")
    val product: Product? = null,

    @Json(name = "quantity")
    val quantity: Int? = null

) {
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "code")
        val code: String? = null,
    )
}
