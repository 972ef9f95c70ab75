/*
 * Pairs an item position with its SliderModel, defaulting to zero and an empty model.
 */
package com.kr.components.slider

data class SliderOnClick(
    val itemPosition: Int = 0,
    val itemData: SliderModel = SliderModel()
)
