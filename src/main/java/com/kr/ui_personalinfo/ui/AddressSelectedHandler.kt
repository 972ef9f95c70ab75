/*
 * Marks an address for deletion by storing it in the view model's customAddress and setting the
 * shared deleteAddress flag, which DeleteAddressAction and ResetDeleteDialogAction later clear.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.ui.AddressViewModel

internal class AddressSelectedHandler(
    private val addressViewModel: AddressViewModel,
    private val deleteAddress: MutableState<Boolean>
):
    (CustomAddress) -> Unit {
    override fun invoke(it: CustomAddress) {
        addressViewModel.customAddress.value=it
        deleteAddress.value=true
    }

}
