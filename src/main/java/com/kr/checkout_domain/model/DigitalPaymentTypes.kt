/*
 * Holds one digital payment option, which is enabled and not applied unless set otherwise.
 */
package com.kr.checkout_domain.model

data class DigitalPaymentTypes(
    val code:String?="",
    val enabled:Boolean = true,
    val errorMsg:String? = "",
    val name:String? = "",
    val title:Int=0,
    val icon:Int =0,
    val isApplied:Boolean = false
)
