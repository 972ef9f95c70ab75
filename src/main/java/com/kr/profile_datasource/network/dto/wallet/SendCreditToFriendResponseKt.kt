/*
 * Maps the send-credit network reply to its domain model, passing the nullable result flag through
 * unchanged.
 */
@file:JvmName("SendCreditToFriendResponseKt")

package com.kr.profile_datasource.network.dto.wallet

import com.kr.profile_domain.model.wallet.SendCreditToFriendResponseModel

fun SendCreditToFriendResponse.toResponse():SendCreditToFriendResponseModel{
    return SendCreditToFriendResponseModel(
        result = result
    )
}
