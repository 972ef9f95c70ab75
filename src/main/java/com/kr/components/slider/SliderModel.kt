/*
 * Immutable slider entry data; every field defaults to zero, empty or false, so SliderModel()
 * needs no arguments.
 */
package com.kr.components.slider

import androidx.annotation.Keep

@Keep
data class SliderModel(
    val id: Int = 0,
    val title: String = "",
    val desc: String = "",
    val imgUrl: String = "",
    val urlLink: String = "",
    val showBtn: Boolean = false,
    val name: String = "",
    val uid: String = "",
    val typeCode : String = ""
)
