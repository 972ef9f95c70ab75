/*
 * Forwards an address update click to handleUpdateClickProfileScreen with this nav controller and
 * a true flag.
 */
package com.kr.ui_personalinfo.ui

import androidx.navigation.NavController
import com.kr.core_domain.model.order_shared_data.CustomAddress

internal class AddressUpdateHandler(
    private val navController: NavController
) :
    (CustomAddress) -> Unit {
    override fun invoke(it: CustomAddress) {

        handleUpdateClickProfileScreen(
            it, navController, true
        )

    }

}
