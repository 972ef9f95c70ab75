/*
 * Vertical and horizontal theme constants; each theme string equals its constant name.
 */
package com.kr.core

enum class LayouThemeLanding (val theme: String) {
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL"),
}
