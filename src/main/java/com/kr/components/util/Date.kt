/*
 * Holds a month's names, year and number plus its list of days.
 */
package com.kr.components.util

data class Date(
    val id: Int = 0,
    val month: String? = "",
    val shorMonth: String? = "",
    val year: Int? = 0,
    val monthNumber: Int? = 0,
    val dayList: ArrayList<Day> = ArrayList()
)
