/*
 * Collects an order's detail data: consignments, request date, payment mode, applied delivery
 * modes, cart summary, and prices held as strings rather than numbers.
 */
package com.kr.profile_domain.model.orders

import com.kr.core_domain.model.order_shared_data.Consignment

/**
 * Every field defaults to null, so the model can be built from partial data; arbahiPointsPerCart
 * is its only numeric field.
 */
data class OrderDetailsModel(
    val list: List<Consignment>? = null,
    val requestDate: String? = null,
    val totalPrice: String? = null,
    val totalDiscount: String? = null,
    val tax: String? = null,
    val paymentMode: String? = null,
    val appliedDeliveryModes: List<AppliedDeliveryMode>? = null,

    val cartSummary: CartSummary? = null,
    val arbahiPointsPerCart: Double? = null
)
