/*
 * Click handler that marks one address title as chosen by storing its index, type code and name,
 * and setting both checks true.
 */
package com.kr.ui_profile.ui

import com.kr.profile_domain.model.AddressTitleData

class SelectAddressTitle(private val i: Int, private val data: AddressTitleData) : () -> Unit {
    override fun invoke() {
        selectedIndex = i
        addressTypeCode = data.typeCode
        addressName = data.titleString
        addressTypeCheck = true
        addressNameCheck = true
    }
}
