/*
 * Maps each site-config product kind to its string type code.
 */
package com.kr.core

enum class SiteConfigProductType(val type: String) {
    CENTRAL("SPECIAL_PRODUCT"),
    BONDED("BONDED_ZONE_PRODUCT"),
    VIRTUAL("VIRTUAL"),
}
