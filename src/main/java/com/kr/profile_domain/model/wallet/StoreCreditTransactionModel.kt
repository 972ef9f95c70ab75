/*
 * Describes one store credit transaction with all fields nullable; the amount is a Double while
 * the creation time stays a string.
 */
package com.kr.profile_domain.model.wallet

data class StoreCreditTransactionModel(
    val creationtimeFormat: String? = null,
    val id: String? = null,
    val phoneNumber: String? = null,
    val reason: String? = null,
    val status: String? = null,
    val transactionAmount: Double? = null,
    val type: String? = null,
    val reference: String? = null
)
