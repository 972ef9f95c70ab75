/*
 * Declares five constant store source values with no attached behavior.
 */
package com.kr.ui_storelocator

enum class StoreSource {
    CITY,
    AREA_AND_PHARMACY,
    STORE_TYPE,
    NONE,
    LOCATION
}
