/*
 * Amount with display text and currency code; only currencyIso defaults to non-null.
 */
package com.kr.profile_domain.model.orders

data class Price(
    val formattedValue: String? = null,
    val value: Double? = null,
    val currencyIso: String? = ""
)
