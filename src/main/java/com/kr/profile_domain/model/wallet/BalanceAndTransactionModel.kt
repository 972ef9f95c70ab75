/*
 * Groups a balance with its store credit transactions; either may be null.
 */
package com.kr.profile_domain.model.wallet

data class BalanceAndTransactionModel(
    val balance: Double? = null,
    val storeCreditTransactions: List<StoreCreditTransactionModel>? = null
)
