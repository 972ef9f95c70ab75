package com.kr.ui_profile.ui

import android.util.Log

import androidx.compose.runtime.State

class PhoneNoChangeHandler(
    private val userPreferencePhoneNo: State<String>,
    private val updateAddressFlag: Boolean?
) : (String) -> Unit {

    override fun invoke(it: String) {
        // phoneNo always comes from the stored preference, not from the argument.
        phoneNo = userPreferencePhoneNo.value

        // Only an explicit true updates the custom address; null or false skips it.
        if (updateAddressFlag == true) {
            _customAddress.phone = userPreferencePhoneNo.value
        }

        Log.v("phoneNo", phoneNo)
        Log.v("itPhoneNo", it)
    }
}
