/*
 * Holds a closing time as optional formatted text, hour and minute.
 */
package com.kr.core_datasource.network.dto.stores

data class ClosingTime(
    val formattedHour: String? = null,
    val hour: Int? = null,
    val minute: Int? = null
)
