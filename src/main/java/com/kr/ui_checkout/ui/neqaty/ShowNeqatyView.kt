/*
 * Lists the Neqaty checkout views, each paired with a string name.
 */
package com.kr.ui_checkout.ui.neqaty

enum class ShowNeqatyView(val viewName: String) {
    PHONE("phone"),
    OTP("otp"),
    AMOUNT("amount"),
    EMPTYAMOUNT("empty"),
    SUCCESS("success")
}
