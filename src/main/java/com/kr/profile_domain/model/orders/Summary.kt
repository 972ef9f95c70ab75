/*
 * One summary line with code, title, text value, optional price and used coupon codes; all fields
 * are nullable.
 */
package com.kr.profile_domain.model.orders

data class Summary(
    val code: String? = null,
    val price: Price? = null,
    val title: String? = null,
    val value: String? = null,
    val usedCoupons: List<String>? = null,
    val parentSummaryType: String? = null
)
