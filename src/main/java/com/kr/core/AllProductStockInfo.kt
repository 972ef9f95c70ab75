/*
 * Maps two stock states to underscore-separated strings that differ from the constant names.
 */
package com.kr.core

enum class AllProductStockInfo(val type: String) {
    INSTOCK("IN_STOCK"),
    PARTIALLYINSTOCK("PARTIALLY_IN_STOCK")
}
