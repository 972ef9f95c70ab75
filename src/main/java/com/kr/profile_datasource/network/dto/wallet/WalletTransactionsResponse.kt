/*
 * Describes the JSON body of a paged wallet transaction list for Moshi, with a pagination block,
 * the transaction rows and the sort keys. Every field is nullable with a null default, so any key
 * missing from the payload decodes to null instead of failing.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses a generated adapter for this class and for each nested
 * class.
 */
@JsonClass(generateAdapter = true)
data class WalletTransactionsResponse(
    @param:Json(name ="pagination")  val pagination: Pagination? = null,
    @param:Json(name ="results")  val results: List<Result?>? = null,
    @param:Json(name ="sorts")  val sorts: List<Sort>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @param:Json(name ="count")  val count: Int? = null,
        @param:Json(name ="hasNext")  val hasNext: Boolean? = null,
        @param:Json(name ="hasPrevious")  val hasPrevious: Boolean? = null,
        @param:Json(name ="page")  val page: Int? = null,
        @param:Json(name ="totalCount")  val totalCount: Int? = null,
        @param:Json(name ="totalPages")  val totalPages: Int? = null
    )
    /**
     * One transaction row. The amount is a Double, and transactionDate stays an unparsed string.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @param:Json(name ="amount")  val amount: Double? = null,
        @param:Json(name ="currency")  val currency: String? = null,
        @param:Json(name ="status")  val status: String? = null,
        @param:Json(name ="transactionDate")  val transactionDate: String? = null,
        @param:Json(name ="transactionID")  val transactionID: String? = null,
        @param:Json(name ="transactionReference")  val transactionReference: String? = null,
        @param:Json(name ="transactionType")  val transactionType: TransactionType? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class TransactionType(
            @param:Json(name ="code")  val code: String? = null,
            @param:Json(name ="name")  val name: String? = null
        )
    }
    /**
     * One sort key, with asc giving its direction.
     */
    @JsonClass(generateAdapter = true)
    data class Sort(
        @param:Json(name ="asc")  val asc: Boolean? = null,
        @param:Json(name ="code")  val code: String? = null
    )
}
