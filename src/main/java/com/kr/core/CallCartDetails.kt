/*
 * Tags five origins with camel-case strings, so CARTSCREEN becomes "CartScreen".
 */
package com.kr.core

enum class CallCartDetails(val from: String) {
    CARTSCREEN("CartScreen"),
    DETAILSSCREEN("DetailsScreen"),
    OTHER("Other"),
    MISSING("Missing"),
    PAYNOW("PayNow")
}
