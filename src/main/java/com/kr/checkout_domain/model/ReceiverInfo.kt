/*
 * Bundles a receiver's name and mobile number, nested phone country codes, and a for-someone-else
 * flag.
 */
package com.kr.checkout_domain.model

data class ReceiverInfo(
    val forSomeoneElse: Boolean? = false,
    val receiverName: String? = "",
    val receiverMobileNumber: String? = "",
    val phoneCountyObj: PhoneCountryCodes? = null,
) {
    data class PhoneCountryCodes(
        val isdcode: String? = "",
        val isocode: String? = "",
    )
}
