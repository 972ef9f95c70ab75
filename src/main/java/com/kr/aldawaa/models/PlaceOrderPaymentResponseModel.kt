/*
 * Models the payment reply returned after placing an order: each Moshi-mapped property takes its
 * JSON key from @Json, and nested Item entries describe the ordered products.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has a default. With the adapter below, a key missing from the
 * JSON gets that default, while a key present with a JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class PlaceOrderPaymentResponseModel(
    @Json(name = "incremental_id")
    var incrementalId: String? = "",
    @Json(name = "items")
    var items: List<Item?>? = listOf(),
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "new_qoute_id")
    var newQouteId: String? = "",
    @Json(name = "order_id")
    var orderId: Int? = 0,
    @Json(name = "status")
    var status: Boolean? = false,
    @Json(name = "total_paid")
    var totalPaid: Double? = 0.0,
    @Json(name = "paytabs_result")
    var paytabsResult: PaytabsResultPlaceOrder? = PaytabsResultPlaceOrder(),
    @Json(name = "hyperpay_result")
    var hyperpayResult: HyperpayResult? = HyperpayResult()
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "item_id")
        var itemId: String? = "",
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "price")
        var price: Double? = 0.0,
        @Json(name = "qty")
        var qty: Int? = 0,
        @Json(name = "sku")
        var sku: String? = "",
        @Json(name = "thumbnail")
        var thumbnail: String? = "",
        @Json(name = "url_base")
        var urlBase: String? = ""
    )
}
