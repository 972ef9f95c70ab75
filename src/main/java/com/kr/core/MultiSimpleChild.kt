/*
 * Maps each child component kind to its component type string; OFFER maps to "OFFERS".
 */
package com.kr.core

enum class MultiSimpleChild(val componentType: String) {
    SERVICES("SERVICES"),
    OFFER("OFFERS"),
    BRANDS("BRANDS"),
    SERVICES_PAGE("SERVICES_PAGE")
}
