/*
 * Moshi maps one entry of a store-credit transaction history into this immutable value, binding
 * each JSON key to the same-named constructor parameter through its Json annotation; it appears as
 * an element of the recharge response's transaction list.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json

/**
 * Every field is nullable; operation, status and type stay raw strings rather than enums, so any
 * string the server sends for them decodes without failing here.
 */
data class StoreCreditTransaction(
    @param:Json(name = "creationtime") val creationtime: String?,
    @param:Json(name = "creationtimeFormat") val creationtimeFormat: String?,
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "modifiedtime") val modifiedtime: String?,
    @param:Json(name = "modifiedtimeFormat") val modifiedtimeFormat: String?,
    @param:Json(name = "operation") val operation: String?,
    @param:Json(name = "phoneNumber") val phoneNumber: String?,
    @param:Json(name = "previousBalance") val previousBalance: Double?,
    @param:Json(name = "reason") val reason: String?,
    @param:Json(name = "reference") val reference: String?,
    @param:Json(name = "status") val status: String?,
    @param:Json(name = "transactionAmount") val transactionAmount: Double?,
    @param:Json(name = "type") val type: String?
)
