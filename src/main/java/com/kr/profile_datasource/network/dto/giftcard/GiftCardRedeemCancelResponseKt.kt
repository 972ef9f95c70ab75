/*
 * Copies the redeem-cancel DTO's message, status and transactionId, by position, into the domain
 * GiftCardRedeemCancelResponseModel.
 */
@file:JvmName("GiftCardRedeemCancelResponseKt")

package com.kr.profile_datasource.network.dto.giftcard

import com.kr.profile_domain.model.GiftCardRedeemCancelResponseModel

fun GiftCardRedeemCancelResponse.toRedeemCancelResponse(): GiftCardRedeemCancelResponseModel {
    return GiftCardRedeemCancelResponseModel(
        message,
        status,
        transactionId
    )
}
