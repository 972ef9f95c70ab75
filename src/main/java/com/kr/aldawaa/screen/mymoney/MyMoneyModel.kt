/*
 * Holds one entry's id plus image and title values, both defaulting to 0.
 */
package com.kr.aldawaa.screen.mymoney

data class MyMoneyModel(
    val id : Int,
    val image: Int = 0,
    val title: Int = 0
)
