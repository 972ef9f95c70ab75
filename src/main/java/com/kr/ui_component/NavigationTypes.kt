/*
 * Maps each navigation kind to the leading path segment that selects it.
 */
package com.kr.ui_component

enum class NavigationTypes(val type: String) {
    Category("c"),
    Service("services"),
    Product("p"),
    URL("http"),
}
