/*
 * Handles a district pick by clearing expandedDistrict and copying the district's name and code
 * into the shared states. It then sets districtCheck, and a null district stores an empty name and
 * code.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState

import com.kr.profile_domain.model.District

class DistrictSelectListener(
    private val addressLineDelegate: MutableState<String>,
    private val districtNameDelegate: MutableState<String>,
    private val districtCodeDelegate: MutableState<String>
) : (District?) -> Unit {

    override fun invoke(it: District?) {
        expandedDistrict = false
        if (addressLineDelegate.value.isEmpty())
            addressLineDelegate.value = ""

        districtNameDelegate.value = it?.name ?: ""
        districtCodeDelegate.value = it?.code ?: ""

        districtCheck = true
    }
}
