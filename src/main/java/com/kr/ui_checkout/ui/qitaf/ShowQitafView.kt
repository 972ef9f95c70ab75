/*
 * Names the three Qitaf screens, with strings matching qitafCurrentView's values.
 */
package com.kr.ui_checkout.ui.qitaf

enum class ShowQitafView(val viewName: String) {
    PHONE(viewName = "phone"),
    OTP(viewName = "otp"),
    SUCCESS("success")
}
