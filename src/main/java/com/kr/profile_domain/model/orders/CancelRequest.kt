/*
 * Request body carrying a reason code and an optional cancellation note.
 */
package com.kr.profile_domain.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelRequest(
    @Json(name = "reasonCode") val reasonCode: String? = null,
    @Json(name = "cancellationNote") val cancellationNote: String? = null
)
