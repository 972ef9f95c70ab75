/*
 * Models the JSON body of a reorder call as nested Moshi data classes, each with a generated
 * adapter, so parsing needs no reflection. A response holds a list of cart modifications, and each
 * wraps an entry whose price objects share one four-field shape. Every property is nullable, so
 * absent or null keys parse to null, and callers must null-check every level, including single
 * null elements inside the list.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level type handed to Moshi: cartModifications is null when the key is absent or null, and an
 * empty list when the body sends an empty array.
 */
@JsonClass(generateAdapter = true)
data class ReorderResoponse(
    val cartModifications: List<CartModification?>?
) {
    /**
     * quantity, quantityAdded and statusCode are kept as raw Int and String values, with no
     * mapping or validation here.
     */
    @JsonClass(generateAdapter = true)
    data class CartModification(
        val entry: Entry?,
        val quantity: Int?,

        @field:Json(name = "quantityAdded")
        val quantityAdded: Int?,

        @field:Json(name = "statusCode")
        val statusCode: String?
    ) {
        /**
         * Each explicit Json name equals its property name, so every JSON key matches the Kotlin
         * name. configurationInfos and statusSummaryList are typed List<Any?>, so Moshi fills them
         * with generic values: maps, lists, strings, Doubles, booleans or null.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @field:Json(name = "basePrice")
            val basePrice: BasePrice?,

            @field:Json(name = "basePriceNoTaxWithDiscount")
            val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount?,
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount?,
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount?,

            @field:Json(name = "cancellableQuantity")
            val cancellableQuantity: Int?,

            @field:Json(name = "chosenGift")
            val chosenGift: Boolean?,

            @field:Json(name = "configurationInfos")
            val configurationInfos: List<Any?>?,

            @field:Json(name = "discountedItem")
            val discountedItem: Boolean?,

            @field:Json(name = "entryNumber")
            val entryNumber: Int?,

            @field:Json(name = "giveAway")
            val giveAway: Boolean?,

            @field:Json(name = "orderCode")
            val orderCode: String?,
            val product: Product?,

            @field:Json(name = "productType")
            val productType: String?,

            @field:Json(name = "promoVirtualEntry")
            val promoVirtualEntry: Boolean?,
            val quantity: Int?,

            @field:Json(name = "returnableQuantity")
            val returnableQuantity: Int?,

            @field:Json(name = "statusSummaryList")
            val statusSummaryList: List<Any?>?,
            val totalPrice: TotalPrice?,

            @field:Json(name = "totalPriceNoTaxNoDiscount")
            val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount?,

            @field:Json(name = "totalPriceWithTaxNoDiscount")
            val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount?,

            @field:Json(name = "totalPriceWithTaxWithDiscount")
            val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount?,
            val updateable: Boolean?
        ) {
            // value parses as a Double, so a price such as 19.99 carries binary rounding, while
            // formattedValue keeps the server's display text unchanged.
            @JsonClass(generateAdapter = true)
            data class BasePrice(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

            // Has the same four fields as BasePrice but is a separate type, so the two are not
            // interchangeable in Kotlin even when they hold equal data.
            @JsonClass(generateAdapter = true)
            data class BasePriceNoTaxWithDiscount(
                @Json(name = "currencyIso") val currencyIso: String? = null,
                @Json(name = "formattedValue") val formattedValue: String? = null,
                @Json(name = "priceType") val priceType: String? = null,
                @Json(name = "value") val value: Double? = null
            )

        }
    }
}
