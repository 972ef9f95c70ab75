/*
 * Request body for a replaced product. Moshi writes it as a quantity plus a nested product object
 * that holds only the product code.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacedProductRequestModel(
    @Json(name = "product")
    val product: Product? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "code")
        val code: String? = null,
    )
}
