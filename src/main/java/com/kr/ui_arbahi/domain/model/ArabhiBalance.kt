/*
 * Holds a balance amount, points, loyalty ID, formatted text and currency code, each defaulting to
 * null.
 */
package com.kr.ui_arbahi.domain.model

data class ArabhiBalance(
    val balanceAmountValue: Double? = null,
    val balancePoint: Double? = null,
    val loyaltyId: String? = null,
    val formattedValue: String? = null,
    val currencyIso: String? = null
)
