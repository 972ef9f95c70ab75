/*
 * Copies each given flag into the top-level expandedDistrict value, unchanged.
 */
package com.kr.ui_profile.ui

object ExpandedDistrictHandler : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        expandedDistrict = it
    }
}
