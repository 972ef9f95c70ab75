/*
 * Pairs an order entry with a quantity; both default to null.
 */
package com.kr.profile_domain.model.orders

data class Entry(
    val orderEntry: OrderEntry? = null,
    val quantity: Int? = null
)
