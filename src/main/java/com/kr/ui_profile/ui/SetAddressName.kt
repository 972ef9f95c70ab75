/*
 * Stores the typed address name and resets addressNameCheck to true.
 */
package com.kr.ui_profile.ui

internal object SetAddressName : (String) -> Unit {
    override fun invoke(it: String) {
        addressName = it
        addressNameCheck = true
    }
}
