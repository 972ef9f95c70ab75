/*
 * Two constants, MOBILE and EMAIL, whose type string equals the constant's own name.
 */
package com.kr.core

enum class ForgetType (val type: String) {
    MOBILE("MOBILE"),
    EMAIL("EMAIL")
}
