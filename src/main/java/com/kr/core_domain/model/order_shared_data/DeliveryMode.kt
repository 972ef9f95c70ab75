/*
 * Carries only a delivery mode's code, which is nullable and defaults to null.
 */
package com.kr.core_domain.model.order_shared_data

data class DeliveryMode(
    val code: String? = null,
)
