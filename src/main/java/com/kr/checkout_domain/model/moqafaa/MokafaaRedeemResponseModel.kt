/*
 * Holds a redeem reply's message, status and transaction id, each defaulting empty.
 */
package com.kr.checkout_domain.model.moqafaa

data class MokafaaRedeemResponseModel(
    val message: String = "",
    val status: String = "",
    val transactionId: String = ""
)
