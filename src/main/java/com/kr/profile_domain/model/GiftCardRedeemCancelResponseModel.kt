/*
 * Holds a message, status and transaction id, each nullable and null by default.
 */
package com.kr.profile_domain.model

data class GiftCardRedeemCancelResponseModel(
    val message: String? = null,
    val status: String? = null,
    val transactionId: String? = null,
)
