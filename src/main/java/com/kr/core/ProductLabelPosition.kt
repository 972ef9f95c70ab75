/*
 * Lists label placements on a product, each with an identical position string.
 */
package com.kr.core

enum class ProductLabelPosition(val position : String){
    TOP_LEFT("TOP_LEFT"),
    BOTTOM_LEFT("BOTTOM_LEFT"),
    BOTTOM_OUT("BOTTOM_OUT"),
    BELOW_FAV("BELOW_FAV"),
    CENTER_LEFT("CENTER_LEFT"),
    BOTTOM_RIGHT("BOTTOM_RIGHT")
}
