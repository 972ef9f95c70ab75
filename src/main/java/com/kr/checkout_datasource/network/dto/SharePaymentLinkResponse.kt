/*
 * JSON reply holding a payment share link, whose url may be null.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json

data class SharePaymentLinkResponse(
    @Json(name = "url") val url: String?
)
