package com.kr.core

/**
 * The digital payment modes of checkout, by the code the cart's payment modes carry.
 */
enum class DigitalBalance(val code: String) {
    ARBAHI("arbahi"),
    QITAF("qitaf"),
    WALLET("wallet"),
    GIFTCARD("giftcard"),
    NEQATY("neqaty"),
    MOKAFAA("mokafaa")
}
