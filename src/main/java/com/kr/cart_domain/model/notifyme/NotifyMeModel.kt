/*
 * One channel option whose channel, type and check state are mutable.
 */
package com.kr.cart_domain.model.notifyme

data class NotifyMeModel(
    var channel: String = "",
    var type: Int = 0,
    val value: String = "",
    var isChecked: Boolean = false,
)
