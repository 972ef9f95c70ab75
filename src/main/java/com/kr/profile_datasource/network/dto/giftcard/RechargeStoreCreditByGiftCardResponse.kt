/*
 * Moshi maps the JSON reply to a gift-card recharge of store credit into this immutable value,
 * which holds the account's resulting state and its transaction history.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json

/**
 * Every field is nullable, and so are the list and each of its elements, so callers must
 * null-check both before reading a transaction.
 */
data class RechargeStoreCreditByGiftCardResponse(
    @param:Json(name = "active") val active: Boolean?,
    @param:Json(name = "balance") val balance: Double?,
    @param:Json(name = "creationtime") val creationtime: String?,
    @param:Json(name = "creationtimeFormat") val creationtimeFormat: String?,
    @param:Json(name = "modifiedtime") val modifiedtime: String?,
    @param:Json(name = "modifiedtimeFormat") val modifiedtimeFormat: String?,
    @param:Json(name = "storeCreditTransactions") val storeCreditTransactions: List<StoreCreditTransaction?>?
)
