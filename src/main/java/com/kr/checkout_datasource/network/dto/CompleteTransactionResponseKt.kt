/*
 * Maps a completed-transaction response to the domain Transaction, copying only its id.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.Transaction

fun CompleteTransactionResponse.toTransaction(): Transaction {
    return Transaction(
        id = this.id
    )
}
