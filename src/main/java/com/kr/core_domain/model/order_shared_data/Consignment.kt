/*
 * Describes one consignment of an order: its codes, status, delivery date, shipping address and
 * delivery mode, with the total given both as a string and as a nested price. Every field is
 * nullable and defaults to null, so readers must handle any of them being absent.
 */
package com.kr.core_domain.model.order_shared_data

data class Consignment(
    val aldawaaDocumentCode: String? = null,
    val code: String? = null,
    val consignmentTotal: String? = null,
    val deliveryDate: String? = null,
    val shippingAddress: CustomAddress? = null,
    val status: String? = null,
    val statusDisplay: String? = null,
    val consignmentTotalPrice: ConsignmentTotalPrice? = null,
    val deliveryMode: DeliveryMode? = null
) {
    /**
     * Price of the consignment total, with the numeric amount in value beside its currency code
     * and a ready-made display string.
     */
    data class ConsignmentTotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
}
