/*
 * Callback for a country pick that stores the chosen country and logs it. It also copies its
 * isocode and isdcode into the shared custom address.
 */
package com.kr.ui_profile.ui

import android.util.Log
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.core_domain.model.order_shared_data.CustomAddress

internal class CountrySelected(private val updateAddressFlag: Boolean?) :
    (CountryCodePhoneResponseModel.Country) -> Unit {
    override fun invoke(it: CountryCodePhoneResponseModel.Country) {
        country = it
        Log.v("country", it.toString())
        // The address copy happens only when the flag is exactly true; false or null leaves it
        // untouched.
        if (updateAddressFlag == true)
            _customAddress.country = CustomAddress.Country(
                isocode = it.isocode,
                isdcode = it.isdcode
            )
    }
}
