/*
 * Describes the JSON shape of one order line so Moshi can decode it. An Entry wraps an optional
 * OrderEntry plus its own quantity, and OrderEntry nests a product from the components module and
 * eight price objects of identical shape. Every property is nullable with a null default, so a
 * missing key decodes to null instead of failing. The generated adapters share no state and need
 * no call order. Nothing here computes or checks prices, so callers read whichever variant they
 * need.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.components_datasource.network.dto.product.ComponentProductsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this adapter at compile time. The outer quantity is a separate
 * field from OrderEntry.quantity, and nothing here keeps the two in step, so a payload may set
 * either, both or neither.
 */
@JsonClass(generateAdapter = true)
data class Entry(
    @Json(name = "orderEntry")
    val orderEntry: OrderEntry? = null,
    @Json(name = "quantity")
    val quantity: Int? = null
) {
    /**
     * The two List<Any?> fields have no typed element, so Moshi fills them with generic maps,
     * lists, strings, doubles and booleans. The Int fields reject a non-integral JSON number such
     * as 1.5 with an exception rather than rounding it, while cartEntryArbahiPoints, as a Double,
     * accepts fractions.
     */
    @JsonClass(generateAdapter = true)
    data class OrderEntry(
        @Json(name = "basePrice")
        val basePrice: BasePrice? = null,
        @Json(name = "basePriceNoTaxWithDiscount")
        val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
        @Json(name = "basePriceWithTaxNoDiscount")
        val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
        @Json(name = "basePriceWithTaxWithDiscount")
        val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
        @Json(name = "cancellableQuantity")
        val cancellableQuantity: Int? = null,
        @Json(name = "chosenGift")
        val chosenGift: Boolean? = null,
        @Json(name = "configurationInfos")
        val configurationInfos: List<Any?>? = null,
        @Json(name = "entryNumber")
        val entryNumber: Int? = null,
        @Json(name = "giveAway")
        val giveAway: Boolean? = null,
        @Json(name = "product")
        val product: ComponentProductsResponse.Product? = null,
        @Json(name = "promoVirtualEntry")
        val promoVirtualEntry: Boolean? = null,
        @Json(name = "quantity")
        val quantity: Int? = null,
        @Json(name = "returnableQuantity")
        val returnableQuantity: Int? = null,
        @Json(name = "statusSummaryList")
        val statusSummaryList: List<Any?>? = null,
        @Json(name = "totalPrice")
        val totalPrice: TotalPrice? = null,
        @Json(name = "totalPriceNoTaxNoDiscount")
        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
        @Json(name = "totalPriceWithTaxNoDiscount")
        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
        @Json(name = "totalPriceWithTaxWithDiscount")
        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
        @Json(name = "updateable")
        val updateable: Boolean? = null,
        @Json(name = "cartEntryArbahiPoints")
        val cartEntryArbahiPoints: Double? = null
    ) {
        // value holds the amount as a Double and formattedValue holds the display text as sent, so
        // the two are not tied together here and either may be null on its own. For example, a
        // payload with only value 10.5 yields formattedValue null.
        @JsonClass(generateAdapter = true)
        data class BasePrice(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // Has the same four fields as BasePrice but is a distinct type, so one cannot be passed
        // where the other is expected even though the JSON looks the same.
        @JsonClass(generateAdapter = true)
        data class BasePriceNoTaxWithDiscount(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // Also shaped like BasePrice, and its values are decoded independently of the other price
        // variants, so no consistency between them is enforced.
        @JsonClass(generateAdapter = true)
        data class BasePriceWithTaxNoDiscount(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // Repeats the BasePrice shape, and a null here does not fall back to any other price
        // field.
        @JsonClass(generateAdapter = true)
        data class BasePriceWithTaxWithDiscount(
            @Json(name = "currencyIso")
            val currencyIso: String? = null,
            @Json(name = "formattedValue")
            val formattedValue: String? = null,
            @Json(name = "priceType")
            val priceType: String? = null,
            @Json(name = "value")
            val value: Double? = null
        )

        // The totals mirror the base price classes field for field. Data class equality also
        // checks the type, so two totals with equal fields but different classes are never equal.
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

        // Like every nested price class, this one is decoded only when its key is present and
        // holds an object; otherwise the property stays null.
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

        // Has the same four-field shape, with currencyIso kept as a raw string that is not
        // validated here.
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

        // This is the last price variant, and its adapter is generated just like its siblings'.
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
}
