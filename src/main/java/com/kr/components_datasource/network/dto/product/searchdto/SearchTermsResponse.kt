/*
 * Moshi-generated adapters parse a paged search-terms payload made of a pagination block and a
 * list of terms with hit counts. Every field is nullable and defaults to null, so a JSON key that
 * is absent leaves its field null.
 */
package com.kr.components_datasource.network.dto.product.searchdto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTermsResponse(
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "terms")
    val terms: List<Term?>? = null
) {
    /**
     * Paging metadata. toSearchTerms never reads it and keeps only the terms.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "count")
        val count: Int? = null,
        @Json(name = "hasNext")
        val hasNext: Boolean? = null,
        @Json(name = "hasPrevious")
        val hasPrevious: Boolean? = null,
        @Json(name = "page")
        val page: Int? = null,
        @Json(name = "totalCount")
        val totalCount: Int? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null
    )

    /**
     * One term entry. Entries in the list may themselves be null, and the mapper drops hits.
     */
    @JsonClass(generateAdapter = true)
    data class Term(
        @Json(name = "hits")
        val hits: Int? = null,
        @Json(name = "term")
        val term: String? = null
    )
}
