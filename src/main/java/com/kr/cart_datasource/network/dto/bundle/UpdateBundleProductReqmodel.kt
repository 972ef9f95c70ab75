/*
 * Request body for changing a bundle's quantity, with no generated Moshi adapter.
 */
package com.kr.cart_datasource.network.dto.bundle

import com.squareup.moshi.Json

data class UpdateBundleProductReqmodel(
    @Json(name = "bundleProductCode")
    val bundleProductCode: String?,
    @Json(name = "quantity")
    val quantity: Int?,
)
