/*
 * Draws the outlined delete-address button and wires its click to a DeleteAddressAction built from
 * the same view model and the two shared flags.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.AddressViewModel

/**
 * Neither flag is read here; both are passed unchanged to the click action.
 */
internal class DeleteAddressButton(private val addressViewModel: AddressViewModel
,private val deleteAddress: MutableState<Boolean>
,private val btnDeleteAddressClick: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        CustomOutlinedButton(
            modifier = Modifier.fillMaxWidth(.55f).padding(bottom = 10.dp).height(49.dp),
            statue = BTNSTATE.ACTIVEBR,
            onClick = DeleteAddressAction(addressViewModel = addressViewModel,deleteAddress,btnDeleteAddressClick),
            contentText = stringResource(id = R.string.delete_address_title),
            style = MaterialTheme.typography.titleMedium
        )
    }
}
