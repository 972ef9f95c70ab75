/*
 * Holds one order's code, placement and status strings, total and consignments, with every field
 * nullable and null by default.
 */
package com.kr.profile_domain.model.orders

import com.kr.core_domain.model.order_shared_data.Consignment

data class Order(
    val code: String? = null,
    val consignments: List<Consignment>? = null,
    val placed: String? = null,
    val status: String? = null,
    val statusDisplay: String? = null,
    val total: Total? = null
)
