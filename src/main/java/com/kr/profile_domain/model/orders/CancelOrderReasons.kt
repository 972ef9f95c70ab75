/*
 * Pairs a nullable code with a nullable name, both defaulting to null.
 */
package com.kr.profile_domain.model.orders

data class CancelOrderReasons(
    val code: String? = null,
    val name: String? = null
)
