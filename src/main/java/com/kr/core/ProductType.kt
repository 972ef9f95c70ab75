/*
 * Lists product kinds, each paired with an identical uppercase type string.
 */
package com.kr.core

enum class ProductType(val type : String) {
    NORMAL("NORMAL"),
    CENTRAL("CENTRAL"),
    BONDED("BONDED"),
    VIRTUAL("VIRTUAL"),
    DIGITAL("DIGITAL")
}
