/*
 * Response to a saved-card delete, parsed by Moshi.
 */
package com.kr.checkout_datasource.network.dto.savedcards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent result key decodes as null.
 */
@JsonClass(generateAdapter = true)
data class DeleteSavedPaymentCardWalletResponse(
    @Json(name = "result")
    val result: Boolean? = null
)
