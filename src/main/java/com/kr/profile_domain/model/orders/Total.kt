/*
 * Pairs a numeric amount with its display text; both default to null.
 */
package com.kr.profile_domain.model.orders

data class Total(
    val formattedValue: String? = null,
    val value: Double? = null
)
