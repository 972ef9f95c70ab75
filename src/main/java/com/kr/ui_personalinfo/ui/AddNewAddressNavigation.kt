/*
 * Opens the add-new-address screen from the profile flow. It fills the route's address and
 * customer-address placeholders with JSON strings, then adds a fixed false segment and the profile
 * screen name as origin.
 */
package com.kr.ui_personalinfo.ui

import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress

internal class AddNewAddressNavigation(private val navController: NavController):()->Unit {
    override fun invoke() {
        // The replace calls only work if "{address}" and "{customerAddress}" match the tokens
        // built here; the second is filled from an empty CustomAddress.
        navController.navigate(
            (Screens.ADD_NEW_ADDRESS_SCREEN.name +
                    "/{address}" + "/{customerAddress}" + "/false" + "/${Screens.PROFILE_SCREEN.name}")
                .replace(
                    oldValue = "{address}", newValue = dataAddressToJsonString()
                )
                .replace(
                    oldValue = "{customerAddress}", newValue = customerToJsonString(
                        CustomAddress()
                    )
                )
        )
    }
}
