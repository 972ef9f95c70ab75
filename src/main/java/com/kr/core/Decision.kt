package com.kr.core

/**
 * A verification's outcome as the server writes it; decision is the constant's own name.
 */
enum class Decision(val decision: String) {
    ACCEPT("ACCEPT"),
    REJECT("REJECT")
}
