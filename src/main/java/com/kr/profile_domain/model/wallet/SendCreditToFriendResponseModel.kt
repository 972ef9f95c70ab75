/*
 * Carries one nullable Boolean result, so a missing value differs from false.
 */
package com.kr.profile_domain.model.wallet

data class SendCreditToFriendResponseModel(
    val result: Boolean? = null
)
