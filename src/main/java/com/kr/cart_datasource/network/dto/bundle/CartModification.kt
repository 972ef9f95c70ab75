/*
 * Bundle update result with no @JsonClass, so Moshi decodes it reflectively rather than through a
 * generated adapter.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.squareup.moshi.Json

data class CartModification(
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "quantityAdded")
    val quantityAdded: Int?,
    @Json(name = "statusCode")
    val statusCode: String?
)
