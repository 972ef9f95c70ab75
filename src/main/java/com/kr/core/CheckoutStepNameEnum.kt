package com.kr.core

/**
 * Maps five checkout steps to snake_case step names, so TIMESLOTS is "time_slots".
 */
enum class CheckoutStepNameEnum(val stepName: String) {
    SHIPPINGMETHOD("shipping_method"),
    CLICKANDCOLLECT("click_and_collect"),
    DELIVERYADDRESS("delivery_address"),
    TIMESLOTS("time_slots"),
    CHECKOUTPAYMENT("checkout_payment")
}
