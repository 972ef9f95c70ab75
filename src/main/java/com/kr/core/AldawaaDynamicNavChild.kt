/*
 * Pairs three component theme constants with matching uppercase string values.
 */
package com.kr.core

enum class AldawaaDynamicNavChild (val ComponentTheme: String) {
    BASIC("BASIC"),
    BUTTONS("BUTTONS"),
    CARDS("CARDS")
}
