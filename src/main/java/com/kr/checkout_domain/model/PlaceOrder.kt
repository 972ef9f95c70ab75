/*
 * Wraps a single order code, which defaults to an empty string.
 */
package com.kr.checkout_domain.model

data class PlaceOrder(
    val code: String? = "",
)
