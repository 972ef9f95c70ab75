package com.kr.aldawaa.models

import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * TotalSummaryResponse of the legacy REST API; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class TotalSummaryResponse(
    @Json(name = "grand_total") val grandTotal: Double = 0.0,
    @Json(name = "base_grand_total") val baseGrandTotal: Double = 0.0,
    @Json(name = "base_subtotal") val baseSubtotal: Double = 0.0,
    @Json(name = "base_subtotal_with_discount") val baseSubtotalWithDiscount: Double = 0.0,
    @Json(name = "subtotal") val subtotal: Double = 0.0,
    @Json(name = "subtotal_with_discount") val subtotalWithDiscount: Double = 0.0,
    @Json(name = "base_discount_amount") val baseDiscountAmount: Double = 0.0,
    @Json(name = "discount_amount") val discountAmount: Double = 0.0,
    @Json(name = "base_shipping_amount") val baseShippingAmount: Double = 0.0,
    @Json(name = "shipping_amount") val shippingAmount: Double = 0.0,
    @Json(name = "items_qty") val itemsQty: Int = 0,
    @Json(name = "tax_amount") val taxAmount: Double = 0.0,
    @Json(name = "base_tax_amount") val baseTaxAmount: Double = 0.0,
    @Json(name = "quote_currency_code") val quoteCurrencyCode: String = "",
    @Json(name = "weee_tax_applied_amount") val weeeTaxAppliedAmount: Any? = null,
    @Json(name = "total_segments") val totalSegments: List<CartNewTotalResponse.Totals.TotalSegment> = emptyList(),
    @Json(name = "base_currency_code") val baseCurrencyCode: String = ""
)
