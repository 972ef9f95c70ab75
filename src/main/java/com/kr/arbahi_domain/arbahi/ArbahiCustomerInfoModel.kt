/*
 * Carries a customer's loyalty account in the domain layer: identity and contact details, tier,
 * points balance and its money value, points expiring soon, and the reply's status.
 */
package com.kr.arbahi_domain.arbahi

/**
 * Every field has a default, so the model can be built empty, reading as zero, false or blank
 * strings.
 */
data class ArbahiCustomerInfoModel(
    val accrualFactor: Double = 0.0,
    val birthDate: String = "",
    val email: String = "",
    val fullName: String = "",
    val gender: String = "",
    val joinDate: String = "",
    val loyId: String = "",
    val message: String = "",
    val mobile: String = "",
    val mobileCountry: String = "",
    val pointsBalance: Double = 0.0,
    val pointsBalanceAmount: Double = 0.0,
    val pointsBalanceAmountCurrency: String = "",
    val pointsExpireSoon: Double = 0.0,
    val pointsExpireSoonDays: Int = 0,
    val preferredLanguage: String = "",
    val profile: String = "",
    val profileUpdated: String = "",
    val redemptionFactor: Double = 0.0,
    val statusCode: String = "",
    val success: Boolean = false,
    val tier: String = ""
)
