/*
 * Holds a code and a name, both defaulting to empty strings.
 */
package com.kr.core_domain.model

data class Item(
    val code: String = "",
    val name: String = ""
)
