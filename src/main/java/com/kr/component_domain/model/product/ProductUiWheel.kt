/*
 * Immutable holder of an optional integer image, text and value string, each null when omitted.
 */
package com.kr.component_domain.model.product

data class ProductUiWheel(
    val image: Int? = null,
    val text: String? = null,
    val value: String? = null
)
