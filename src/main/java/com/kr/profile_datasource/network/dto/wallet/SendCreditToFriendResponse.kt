/*
 * Moshi-parsed reply to a send-credit call, carrying one nullable result flag that is null when
 * absent.
 */
package com.kr.profile_datasource.network.dto.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCreditToFriendResponse(

    @Json(name = "result")
    val result: Boolean? = null
)
