/*
 * Pairs a nullable list of possibly-null orders with its paging details; every field defaults to
 * null.
 */
package com.kr.profile_domain.model.orders

data class OrderListModel(
    val orderList: List<Order?>? = null,
    val pagination: Pagination? = null
) {
    /**
     * Paging values are independent nullables; nothing here keeps count, page and totalPages
     * consistent with each other.
     */
    data class Pagination(
        val count: Int? = null,
        val hasNext: Boolean? = null,
        val hasPrevious: Boolean? = null,
        val page: Int? = null,
        val totalCount: Int? = null,
        val totalPages: Int? = null
    )
}
