/*
 * Optional title, desc and photo with a mutable qty defaulting to 1.
 */
package com.kr.prescription_domain

data class EasyOrder(
    val title: String? = null,
    val desc: String? = null,
    val photo: String? = null,
    var qty: Int = 1
)
