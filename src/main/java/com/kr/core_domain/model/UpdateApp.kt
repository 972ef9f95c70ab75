/*
 * Holds two update flags, forceUpdate and update, both defaulting to false.
 */
package com.kr.core_domain.model

data class UpdateApp(
    val forceUpdate: Boolean = false,
    val update: Boolean = false
)
