/*
 * Holds one page of wallet transactions as plain immutable data: paging counters, a list of
 * transaction entries that each carry a nested type, and a list of sort entries. Every property is
 * nullable and defaults to null, so any subset of fields can be left out.
 */
package com.kr.profile_domain.model.wallet

data class WalletTransactionsResponseModel(
    val pagination: Pagination? = null,
    val results: List<Result?>? = null,
    val sorts: List<Sort?>? = null
) {
    /**
     * Page position and totals; nothing here checks that page, count and totalPages agree.
     */
    data class Pagination(
        val count: Int? = null,
        val hasNext: Boolean? = null,
        val hasPrevious: Boolean? = null,
        val page: Int? = null,
        val totalCount: Int? = null,
        val totalPages: Int? = null
    )

    /**
     * One transaction, where amount is a Double and transactionDate stays a raw String that is not
     * parsed here.
     */
    data class Result(
        val amount: Double? = null,
        val currency: String? = null,
        val status: String? = null,
        val transactionDate: String? = null,
        val transactionID: String? = null,
        val transactionReference: String? = null,
        val transactionType: TransactionType? = null
    ) {
        data class TransactionType(
            val code: String? = null,
            val name: String? = null
        )
    }

    /**
     * One sort entry, pairing an asc flag with a code.
     */
    data class Sort(
        val asc: Boolean? = null,
        val code: String? = null
    )
}
