/*
 * Maps center, start and end to server alignment strings: start is LEFT_ALIGNED and end is
 * RIGHT_ALIGNED.
 */
package com.kr.core

enum class BUTTONCOMPONENTALIGHMENT(val serverAlignment: String) {
    center("CENTER_ALIGNED"),
    start("LEFT_ALIGNED"),
    end("RIGHT_ALIGNED")
}
