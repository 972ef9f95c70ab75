/*
 * Lists product reference kinds, each holding its own name as type.
 */
package com.kr.core

enum class ReferenceType(val type : String) {
    YOU_MAY_ALSO_LIKE("YOU_MAY_ALSO_LIKE"),
    UPSELLING("UPSELLING")
}
