/*
 * Holds the delivery-modes JSON body, parsed by Moshi through generated adapters. Every field is
 * nullable with a null default, so a missing key gives null, and each nested class matches one
 * nested JSON object.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModesResponse(
    @Json(name = "deliveryModes") val deliveryModes: List<DeliveryMode>? = null
) {

    /**
     * One delivery mode; the domain mapper reads its cost, name and type but not its code or
     * description.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryMode(
        @Json(name = "code") val code: String? = null,
        @Json(name = "deliveryCost") val deliveryCost: DeliveryCost? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "type") val type: Type? = null
    ) {

        /**
         * The amount arrives twice: value as a number and formattedValue as display text.
         */
        @JsonClass(generateAdapter = true)
        data class DeliveryCost(
            @Json(name = "currencyIso") val currencyIso: String? = null,
            @Json(name = "formattedValue") val formattedValue: String? = null,
            @Json(name = "priceType") val priceType: String? = null,
            @Json(name = "value") val value: Double? = null
        )

        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )
    }
}
