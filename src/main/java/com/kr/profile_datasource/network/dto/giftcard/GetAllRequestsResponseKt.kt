/*
 * Converts decoded requests into domain GiftCardOrder values; null items returns null, and a null
 * entry yields an order with all-null fields.
 */
@file:JvmName("GetAllRequestsResponseKt")

package com.kr.profile_datasource.network.dto.giftcard

import com.kr.profile_domain.model.GiftCardOrder

fun GetAllRequestsResponse.toResponse(): List<GiftCardOrder>? {
    return items?.map {
        GiftCardOrder(
            it?.entityId,
            it?.grandTotal,
            it?.status,
            it?.storeCurrencyCode
        )
    }
}
