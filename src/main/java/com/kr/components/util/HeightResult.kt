/*
 * Carries a height value together with a flag marking it as small.
 */
package com.kr.components.util

data class HeightResult(
    val height: Int,
    val isSmall: Boolean
)
