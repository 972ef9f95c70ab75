/*
 * Wraps a single nullable id that defaults to an empty string.
 */
package com.kr.checkout_domain.model

data class Transaction(
    val id: String?= "",
)
