/*
 * Pairs a brand list with paging details; current page and size default to 0, the totals to null.
 */
package com.kr.component_domain.model

data class BrandModel(
    val brandList: List<Brand>? = null,
    val pagination: Pagination? = null,
) {
    data class Pagination(
        val totalResults: Int? = null,
        val totalPages: Int? = null,
        val currentPage: Int? = 0,
        val pageSize: Int? = 0,
    )
}
