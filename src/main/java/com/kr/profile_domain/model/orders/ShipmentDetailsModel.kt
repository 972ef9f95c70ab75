/*
 * Immutable record of one shipment: its entries, order code, address, status, total price,
 * delivery window kept as two strings, delivery mode and pickup store. Every field is nullable
 * with a null default, so callers must handle absent values.
 */
package com.kr.profile_domain.model.orders

import com.kr.core_domain.model.Store
import com.kr.core_domain.model.order_shared_data.CustomAddress

data class ShipmentDetailsModel(
    val code: String? = null,
    val entries: List<Entry>? = null,
    val orderCode: String? = null,
    val shippingAddress: CustomAddress? = null,
    val status: String? = null,
    val consignmentTotalPrice: Price? = null,
    val deliveryScheduleToTime: String? = null,
    val deliveryScheduleFromTime: String? = null,
    val deliveryMode: String? = null,
    val pickupStore: Store? = null,
    val aldawaaDocumentCode: String? = null,
    val warehouseType: String? = null
)
