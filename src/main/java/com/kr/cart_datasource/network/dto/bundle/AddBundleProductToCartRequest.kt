/*
 * Request body for adding a bundle to the cart: the bundle code, a quantity and a list of
 * component requests, each written by a Moshi generated adapter.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddBundleProductToCartRequest(
    @Json(name = "bundleProductCode")
    val bundleProductCode: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "requests")
    val requests: List<Request>? = null
) {
    /**
     * One component of the bundle, carrying its own quantity separate from the bundle-level
     * quantity.
     */
    @JsonClass(generateAdapter = true)
    data class Request(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "productCode")
        val productCode: String? = null,
        @Json(name = "quantity")
        val quantity: Int? = null
    )
}
