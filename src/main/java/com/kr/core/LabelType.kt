/*
 * Label kinds, each with a type string identical to its constant name.
 */
package com.kr.core

enum class LabelType (val type: String) {
    PRODUCTLABEL("PRODUCTLABEL"),
    POTENTIALPROMOTION("POTENTIALPROMOTION"),
}
