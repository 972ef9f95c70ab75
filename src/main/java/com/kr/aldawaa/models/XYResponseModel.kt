/*
 * Wraps the product list parsed from the JSON field offer_products, which defaults to an empty
 * list when the field is absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XYResponseModel(
        @Json(name = "offer_products")
        val offerProducts: List<LandingScreenResponseModel.Product?>? = listOf()
)
