/*
 * Pairs a code with a name; both default to empty strings, never null.
 */
package com.kr.profile_domain.model

data class Item(
    val code: String = "",
    val name: String = "",
)
