/*
 * Defines Moshi codegen models that decode a cart merge response into immutable Kotlin values.
 * Each annotated type gets a generated adapter that maps the @Json key names to constructor
 * parameters. Parameters with defaults fall back to empty strings, false or zero when the key is
 * absent, while parameters without defaults must be present in the JSON.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Response of a cart merge, with its nested entry, product, stock, price, discount,
// receiver and subtotal types.
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "baseSiteId") val baseSiteId: String = "",
    @Json(name = "calculated") val calculated: Boolean = false,
) {
    /**
     * value holds the amount as a Double and formattedValue holds the display text, and nothing
     * here keeps the two in step.
     */
    @JsonClass(generateAdapter = true)
    data class SubTotal(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    @JsonClass(generateAdapter = true)
    data class TotalDiscounts(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    /**
     * Has the same four keys as SubTotal and TotalDiscounts but is its own type, so it cannot be
     * passed where an OrderDiscounts is expected.
     */
    @JsonClass(generateAdapter = true)
    data class ProductDiscounts(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    @JsonClass(generateAdapter = true)
    data class OrderDiscounts(
        @Json(name = "currencyIso") val currencyIso: String = "",
        @Json(name = "formattedValue") val formattedValue: String = "",
        @Json(name = "priceType") val priceType: String = "",
        @Json(name = "value") val value: Double = 0.0
    )

    /**
     * Has no properties, so its generated adapter reads a JSON object and skips every key in it.
     */
    @JsonClass(generateAdapter = true)
    class TimeSlotInfo(
    )

    @JsonClass(generateAdapter = true)
    data class ReceiverInfo(
        @Json(name = "forSomeoneElse") val forSomeoneElse: Boolean = false
    )


    /**
     * product and totalPrice have no defaults, so an entry missing either key fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "product") val product: Product,
        @Json(name = "totalPrice") val totalPrice: TotalPrice,
    ) {
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "name") val name: String,
            @Json(name = "stock") val stock: Stock,
        ) {
            /**
             * stockLevel defaults to 0 when absent, so a missing key reads the same as empty
             * stock.
             */
            @JsonClass(generateAdapter = true)
            data class Stock(
                @Json(name = "isValueRounded") val isValueRounded: Boolean = false,
                @Json(name = "stockLevel") val stockLevel: Int = 0,
                @Json(name = "stockLevelStatus") val stockLevelStatus: String = "",
            )
        }

        @JsonClass(generateAdapter = true)
        data class TotalPrice(
            @Json(name = "currencyIso") val currencyIso: String = "",
            @Json(name = "formattedValue") val formattedValue: String = "",
            @Json(name = "priceType") val priceType: String = "",
            @Json(name = "value") val value: Double = 0.0,
        )

    }
}
