/*
 * Pairs two integers, text and image, each defaulting to zero.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstructionModel(
    val text: Int = 0,
    val image: Int = 0,
)
