/*
 * Cart change result with nullable quantity, amount added and status code.
 */
package com.kr.cart_domain.model

data class Modifications(
    val quantity: Int? = null,
    val quantityAdded: Int? = null,
    val statusCode: String? = null
)
