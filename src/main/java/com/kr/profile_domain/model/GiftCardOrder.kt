/*
 * Holds an order's entity id, integer grand total, status and currency code, each nullable.
 */
package com.kr.profile_domain.model

data class GiftCardOrder(
    val entityId: Int? = null,
    val grandTotal: Int? = null,
    val status: String? = null,
    val storeCurrencyCode: String? = null,
)
