/*
 * Names the three arbahi steps, each paired with a lowercase string key.
 */
package com.kr.ui_checkout.ui.arbahi

enum class ShowArbahiView(val viewName: String) {
    AMOUNT("amount"),
    OTP("otp"),
    SUCCESS("success")
}
