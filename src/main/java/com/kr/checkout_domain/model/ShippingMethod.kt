/*
 * One shipping option; code and name default to empty, enabled to true.
 */
package com.kr.checkout_domain.model

data class ShippingMethod(
    val code: String? = "",
    val name: String? = "",
    val description: String? = null,
    val enabled: Boolean = true
)
