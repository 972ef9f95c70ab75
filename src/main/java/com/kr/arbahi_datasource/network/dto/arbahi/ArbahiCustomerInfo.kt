/*
 * Holds the customer loyalty record that Moshi decodes from JSON, mapping each JSON key to the
 * property named in its annotation. Every property has a default, so a key missing from the
 * payload becomes an empty string, zero or false and does not stop decoding.
 */
package com.kr.arbahi_datasource.network.dto.arbahi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi generate the adapter at compile time. toResponse later copies these
 * values into the domain model and reformats only joinDate.
 */
@JsonClass(generateAdapter = true)
data class ArbahiCustomerInfo(
    @Json(name = "accrualFactor")
    val accrualFactor: Double = 0.0,
    @Json(name = "birthDate")
    val birthDate: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "fullName")
    val fullName: String = "",
    @Json(name = "gender")
    val gender: String = "",
    @Json(name = "joinDate")
    val joinDate: String = "",
    @Json(name = "loyId")
    val loyId: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "mobile")
    val mobile: String = "",
    @Json(name = "mobileCountry")
    val mobileCountry: String = "",
    @Json(name = "pointsBalance")
    val pointsBalance: Double = 0.0,
    @Json(name = "pointsBalanceAmount")
    val pointsBalanceAmount: Double = 0.0,
    @Json(name = "pointsBalanceAmountCurrency")
    val pointsBalanceAmountCurrency: String = "",
    @Json(name = "pointsExpireSoon")
    val pointsExpireSoon: Double = 0.0,
    @Json(name = "pointsExpireSoonDays")
    val pointsExpireSoonDays: Int = 0,
    @Json(name = "preferredLanguage")
    val preferredLanguage: String = "",
    @Json(name = "profile")
    val profile: String = "",
    @Json(name = "profileUpdated")
    val profileUpdated: String = "",
    @Json(name = "redemptionFactor")
    val redemptionFactor: Double = 0.0,
    @Json(name = "statusCode")
    val statusCode: String = "",
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "tier")
    val tier: String = ""
)
