/*
 * Names the two payment providers by their uppercase type string.
 */
package com.kr.core

enum class PaymentType(val type: String) {
    PAYTABS("PAYTABS"),
    HYPERPAY("HYPERPAY")
}
