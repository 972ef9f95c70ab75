/*
 * Maps the wallet transactions DTO into the domain model, reading only its pagination and results.
 * A Pagination is always built, so a missing block gives a Pagination whose fields are all null.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel

fun WalletTransactionsResponse.toResponse() = WalletTransactionsResponseModel(
    pagination = WalletTransactionsResponseModel.Pagination(
        count = pagination?.count,
        hasNext = pagination?.hasNext,
        hasPrevious = pagination?.hasPrevious,
        page = pagination?.page,
        totalCount = pagination?.totalCount,
        totalPages = pagination?.totalPages
    ),
    results = results?.map {
        // A null results list stays null. A null element still yields a Result with every field
        // null, and TransactionType is always created, holding nulls when the row has no type.
        WalletTransactionsResponseModel.Result(
            amount = it?.amount,
            status = it?.status,
            transactionDate = it?.transactionDate,
            transactionID = it?.transactionID,
            transactionReference = it?.transactionReference,
            transactionType = WalletTransactionsResponseModel.Result.TransactionType(
                code = it?.transactionType?.code,
                name = it?.transactionType?.name
            )
        )
    }
)
