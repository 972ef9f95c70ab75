/*
 * Pairs the text, color and image kinds with strings equal to their names.
 */
package com.kr.core

enum class ConfigurableType(val type: String) {

    TEXT("TEXT"),
    COLOR("COLOR"),
    IMAGE("IMAGE")
}
