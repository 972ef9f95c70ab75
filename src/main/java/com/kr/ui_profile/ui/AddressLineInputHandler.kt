/*
 * Applies address-line edits of up to 90 characters by putting the text into the shared state and
 * setting addressLineCheck. It then blanks the stored address and line1 values, but the address
 * step is skipped when addressData is null.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState

class AddressLineInputHandler(
    private val addressLineDelegate: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Input longer than 90 characters is ignored
        if (newValue.length <= 90) {
            addressLineDelegate.value = newValue
            addressLineCheck = true
            addressData?.address = ""
            _customAddress.line1 = ""
        }
    }
}
