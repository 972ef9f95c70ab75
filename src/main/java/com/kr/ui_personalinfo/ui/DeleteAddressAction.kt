/*
 * Deletes the selected address through the view model, then clears deleteAddress and sets
 * btnDeleteAddressClick.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState
import com.kr.ui_profile.ui.AddressViewModel

internal class DeleteAddressAction(
    private val addressViewModel: AddressViewModel,
    private val deleteAddress: MutableState<Boolean>,
    private val btnDeleteAddressClick: MutableState<Boolean>
):()->Unit {
    override fun invoke() {
        addressViewModel.customAddress.value.let {
            // An address with a null id skips the delete call, but both flags below still change.
            it.id?.let{ id->
                addressViewModel.deleteAddress(id)
            }
        }
        deleteAddress.value = false
        btnDeleteAddressClick.value = true
    }
}
