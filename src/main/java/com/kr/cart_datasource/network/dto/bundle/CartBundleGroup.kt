/*
 * Describes one bundle group in a cart response as a Moshi data class, with generated JSON
 * adapters for it and each nested price type. Every property is nullable and defaults to null, so
 * keys missing from the JSON decode to null instead of failing. The four nested price classes have
 * the same fields but are separate types, and each backs one bundle total. Images reuse the item
 * type declared in GetCartDetailsResponse, and the list may hold null entries.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.kr.cart_datasource.network.dto.GetCartDetailsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartBundleGroup(
    @Json(name = "bundleCode")
    val bundleCode: String? = null,
    @Json(name = "bundleEntryGroupNumber")
    val bundleEntryGroupNumber: String? = null,
    @Json(name = "bundleName")
    val bundleName: String? = null,
    @Json(name = "bundleQty")
    val bundleQty: Int? = null,
    @Json(name = "totalPrice")
    val totalPrice: TotalPrice? = null,
    @Json(name = "totalPriceNoTaxNoDiscount")
    val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
    @Json(name = "totalPriceWithTaxNoDiscount")
    val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
    @Json(name = "totalPriceWithTaxWithDiscount")
    val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
    @Json(name = "images")
    val images: List<GetCartDetailsResponse.Image?>? = null
) {
    /**
     * formattedValue is decoded as sent and is never derived from value, so the two can disagree.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrice(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,
        @Json(name = "formattedValue")
        val formattedValue: String? = null,
        @Json(name = "priceType")
        val priceType: String? = null,
        @Json(name = "value")
        val value: Double? = null
    )

    /**
     * Has the same fields as TotalPrice but is a separate type, so a field change here must be
     * repeated in the other price classes.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPriceNoTaxNoDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,
        @Json(name = "formattedValue")
        val formattedValue: String? = null,
        @Json(name = "priceType")
        val priceType: String? = null,
        @Json(name = "value")
        val value: Double? = null
    )

    /**
     * Has the same shape as the other price classes and maps only the totalPriceWithTaxNoDiscount
     * key.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPriceWithTaxNoDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,
        @Json(name = "formattedValue")
        val formattedValue: String? = null,
        @Json(name = "priceType")
        val priceType: String? = null,
        @Json(name = "value")
        val value: Double? = null
    )

    /**
     * Maps only totalPriceWithTaxWithDiscount; the code does not check it against the other
     * totals.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPriceWithTaxWithDiscount(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,
        @Json(name = "formattedValue")
        val formattedValue: String? = null,
        @Json(name = "priceType")
        val priceType: String? = null,
        @Json(name = "value")
        val value: Double? = null
    )
}
