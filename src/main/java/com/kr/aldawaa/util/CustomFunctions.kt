package com.kr.aldawaa.util

/**
 * Names shared by the home screen's pieces.
 */
object CustomFunctions {

    /** The home screen's three banner sliders, top to bottom. */
    enum class SlidersNumbers { FIRST, SECOND, THIRD }
}
