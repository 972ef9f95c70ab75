/*
 * Pairs three pharmacy-availability kinds with string values equal to their names.
 */
package com.kr.core

enum class AvailablePharmaciesType(val type: String) {
    LOCATION("LOCATION"),
    BUNDLE_AREAS("BUNDLE_AREAS"),
    PRODUCT_AREAS("PRODUCT_AREAS")
}
