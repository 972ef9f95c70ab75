/*
 * Carries one price decoded from order JSON by Moshi; every property defaults to null, so absent
 * keys still decode without error.
 */
package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time rather than using reflection.
 */
@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "currencyIso")
    val currencyIso: String? = null,
    @Json(name = "formattedValue")
    val formattedValue: String? = null,
    @Json(name = "priceType")
    val priceType: String? = null,
    @Json(name = "value")
    val value: Double? = null
)
