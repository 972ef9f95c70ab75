/*
 * Maps the current and anonymous constants to lowercase strings, unlike their names.
 */
package com.kr.core

enum class BackendUserType(val backendUserType: String) {
    CURRENT("current"),
    ANONYMOUS("anonymous")
}
