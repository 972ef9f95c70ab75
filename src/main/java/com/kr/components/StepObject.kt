/*
 * Holds a step's title and icon as Int values, both defaulting to 0.
 */
package com.kr.components

data class StepObject(
    val title:Int = 0,
    val icon:Int = 0,
)
