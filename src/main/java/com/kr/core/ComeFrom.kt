package com.kr.core

/**
 * Records an origin as a string: ORDERS maps to "Orders", and the others equal their names.
 */
enum class ComeFrom(val comeFrom: String) {
    CHECKOUT("CHECKOUT"),
    PROFILE("PROFILE"),
    CHECKOUT_SUMMARY("CHECKOUT_SUMMARY"),
    PRESCRIPTION("PRESCRIPTION"),
    ORDERS("Orders"),
    PRESCRIPTION_SUMMARY("PRESCRIPTION_SUMMARY")
}
