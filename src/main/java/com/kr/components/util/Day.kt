/*
 * Pairs a day's name with its number; both have defaults.
 */
package com.kr.components.util

data class Day(
    val dayName: String? = "",
    val dayNumber: Int? = 0
)
