/*
 * Holds one brand's code, image and icon, all optional.
 */
package com.kr.component_domain.model

data class Brand(
    val code: String? = null,
    val image: String? = null,
    val icon: String? = null,
)
