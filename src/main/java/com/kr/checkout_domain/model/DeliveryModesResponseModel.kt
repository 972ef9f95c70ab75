/*
 * Models delivery modes for checkout, each with code, name, description, cost and type; every
 * field is nullable and defaults to null.
 */
package com.kr.checkout_domain.model

data class DeliveryModesResponseModel(
    val deliveryModes: List<DeliveryMode>? = null
) {
    data class DeliveryMode(
        val code: String? = null,
        val deliveryCost: DeliveryCost? = null,
        val description: String? = null,
        val name: String? = null,
        val type: Type? = null
    ) {
        /**
         * Cost holds both a raw numeric value and a preformatted string, which nothing here keeps
         * in agreement.
         */
        data class DeliveryCost(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        data class Type(
            val code: String? = null,
            val name: String? = null
        )
    }
}
