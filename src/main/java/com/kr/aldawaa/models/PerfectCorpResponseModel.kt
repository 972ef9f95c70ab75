/*
 * Holds a list of product type groups, each with a type, a title and a list of products that may
 * contain null entries; every field defaults to empty, so a missing JSON key still yields a value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerfectCorpResponseModel(
    @Json(name = "list_of_type")
    var listOfTypes: List<ProductType> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class ProductType(
        @Json(name = "type")
        val type: String = "",

        @Json(name = "title")
        val title: String = "",

        @Json(name = "products")
        var products: List<LandingScreenResponseModel.Product?> = emptyList()
    )
}
