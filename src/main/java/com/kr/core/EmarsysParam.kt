package com.kr.core

/**
 * Parameter names of the Emarsys purchase event.
 */
enum class EmarsysParam(val parameter: String) {
    TRANSACTION_ID("transaction_id"),
    REVENUE("revenue"),
    VALUE("value"),
    TAX("tax"),
    SHIPPING("shipping"),
    CURRENCY("currency")
}
