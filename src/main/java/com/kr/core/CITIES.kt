/*
 * Tags an origin with mixed-case strings, where OTHER uses lowercase "other".
 */
package com.kr.core

enum class CITIES(val from: String) {
    ADDRESS("Address"),
    DELIVERYDETAILS("DeliveryDetails"),
    OTHER("other")
}
