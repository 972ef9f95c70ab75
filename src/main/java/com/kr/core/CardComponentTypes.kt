/*
 * Maps card variants to type strings, three of which share the CATEGORY_ prefix.
 */
package com.kr.core

enum class CardComponentTypes(val type: String) {
    WITH_ICON("CATEGORY_WITH_ICON"),
    WITH_IMAGE("CATEGORY_WITH_IMAGE"),
    WITH_BACKGROUND("CATEGORY_WITH_BACKGROUND"),
    CONTENT_PAGE("CONTENT_PAGE")
}
