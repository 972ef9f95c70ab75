package com.kr.ui_profile.ui

import android.util.Log

import androidx.compose.runtime.State

class PhoneNoChangeHandler(
    private val userPreferencePhoneNo: State<String>,
    private val updateAddressFlag: Boolean?
) : (String) -> Unit {

    override fun invoke(it: String) {
        // phoneNo takes the number typed (the field passes "" while it is not valid).
        phoneNo = it

        // Only an explicit true updates the custom address; null or false skips it.
        if (updateAddressFlag == true) {
            _customAddress.phone = it
        }

        Log.v("phoneNo", phoneNo)
        Log.v("itPhoneNo", it)
    }
}
