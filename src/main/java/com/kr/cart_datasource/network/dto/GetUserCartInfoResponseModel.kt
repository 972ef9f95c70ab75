/*
 * Describes a user-carts JSON response for Moshi, which reads it into a list of carts with their
 * amounts, entries and receiver and time-slot details. Each nested class maps one JSON object, and
 * a missing key takes its constructor default.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent carts key gives an empty list, but an explicit null gives null, so callers must handle
 * both.
 */
@JsonClass(generateAdapter = true)
data class GetUserCartInfoResponseModel(
    @Json(name = "carts")
    val carts: List<Cart>? = listOf()
) {
    /**
     * Entries use the entry type of GetCartDetailsResponse. Moshi's generated adapter rejects an
     * explicit JSON null for any non-nullable field here.
     */
    @JsonClass(generateAdapter = true)
    data class Cart(
        @Json(name = "arbahiDiscountAmount")
        val arbahiDiscountAmount: ArbahiDiscountAmount = ArbahiDiscountAmount(),
        @Json(name = "arbahiId")
        val arbahiId: String = "",
        @Json(name = "arbahiPointsPerCart")
        val arbahiPointsPerCart: Double = 0.0,
        @Json(name = "arbahiTransactionId")
        val arbahiTransactionId: Int = 0,
        @Json(name = "code")
        val code: String = "",
        @Json(name = "entries")
        val entries: List<GetCartDetailsResponse.Entry> = listOf(),
        @Json(name = "giftWrap")
        val giftWrap: Boolean = false,
        @Json(name = "guid")
        val guid: String = "",
        @Json(name = "receiverInfo")
        val receiverInfo: ReceiverInfo = ReceiverInfo(),
        @Json(name = "timeSlotInfo")
        val timeSlotInfo: TimeSlotInfo? = TimeSlotInfo(),
        @Json(name = "totalItems")
        val totalItems: Int = 0,
        @Json(name = "totalPrice")
        val totalPrice: TotalPrice = TotalPrice(),
        @Json(name = "totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTax = TotalPriceWithTax()
    ) {
        @JsonClass(generateAdapter = true)
        data class ArbahiDiscountAmount(
            @Json(name = "currencyIso")
            val currencyIso: String = "",
            @Json(name = "formattedValue")
            val formattedValue: String = "",
            @Json(name = "priceType")
            val priceType: String = "",
            @Json(name = "value")
            val value: Double = 0.0
        )

        @JsonClass(generateAdapter = true)
        data class ReceiverInfo(
            @Json(name = "forSomeoneElse")
            val forSomeoneElse: Boolean = false
        )

        /**
         * This class has no properties, so the contents of any timeSlotInfo object are skipped. It
         * is not a data class, so instances compare by identity, and two parsed Carts that both
         * have a time slot never compare equal.
         */
        @JsonClass(generateAdapter = true)
        class TimeSlotInfo

        @JsonClass(generateAdapter = true)
        data class TotalPrice(
            @Json(name = "currencyIso")
            val currencyIso: String = "",
            @Json(name = "value")
            val value: Double = 0.0
        )

        /**
         * This has the same shape as TotalPrice but is a separate type, so the two cannot be used
         * in place of each other.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPriceWithTax(
            @Json(name = "currencyIso")
            val currencyIso: String = "",
            @Json(name = "value")
            val value: Double = 0.0
        )
    }
}
