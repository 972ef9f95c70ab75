package com.kr.core

/**
 * Delivery mode codes of an order or consignment.
 */
enum class DeliveryMode(val code: String) {
    PICKUP("PICKUP")
}
