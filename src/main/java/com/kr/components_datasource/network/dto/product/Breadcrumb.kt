/*
 * Moshi models for one breadcrumb entry: a facet and chosen value, with a nested remove query
 * holding a query value and a url.
 */
package com.kr.components_datasource.network.dto.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapters keep these defaults when a key is absent, but throw if JSON sends null for
 * any non-null field.
 */
@JsonClass(generateAdapter = true)
data class Breadcrumb(
    @Json(name = "facetCode")
    var facetCode: String = "",
    @Json(name = "facetName")
    var facetName: String = "",
    @Json(name = "facetValueCode")
    var facetValueCode: String = "",
    @Json(name = "facetValueName")
    var facetValueName: String = "",
    @Json(name = "removeQuery")
    var removeQuery: RemoveQuery = RemoveQuery()
) {
    @JsonClass(generateAdapter = true)
    data class RemoveQuery(
        @Json(name = "query")
        var query: Query = Query(),
        @Json(name = "url")
        var url: String = ""
    ) {
        /**
         * Wraps the single "value" string found under "query".
         */
        @JsonClass(generateAdapter = true)
        data class Query(
            @Json(name = "value")
            var value: String = ""
        )
    }
}
