/*
 * Delivery mode fields, all nullable, with cost as Double and shipment number as Int.
 */
package com.kr.profile_domain.model.orders

data class AppliedDeliveryMode(
    val code: String? = null,
    val deliveryCost: Double? = null,
    val description: String? = null,
    val name: String? = null,
    val shipmentNumber: Int? = null
)
