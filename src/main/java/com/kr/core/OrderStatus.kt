/*
 * Lists the order states, each paired with an identical status string.
 */
package com.kr.core

enum class OrderStatus(val status : String) {
    READY("READY"),
    CREATED("CREATED"),
    OUT_FOR_DELIVERY("OUT_FOR_DELIVERY"),
    DELIVERED("DELIVERED"),
    CANCELLED("CANCELLED"),
    RESCHEDULED("RESCHEDULED")
}
