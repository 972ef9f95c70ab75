/*
 * Pairs each subcategory kind with an identical componentType string.
 */
package com.kr.core

enum class SubCategoryChild(val componentType: String) {
    LANDING_SUBCATEGORY("LANDING_SUBCATEGORY"),
    DEFAULT_SUBCATEGORY("DEFAULT_SUBCATEGORY"),
}
