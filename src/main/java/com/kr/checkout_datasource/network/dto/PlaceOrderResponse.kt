/*
 * Order-placement reply parsed by Moshi; toPlaceOrder passes its optional code unchanged into the
 * domain PlaceOrder.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.PlaceOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderResponse(
    @Json(name = "code")
    val code: String? = null
)

fun PlaceOrderResponse.toPlaceOrder(): PlaceOrder {
    return PlaceOrder(code)
}
