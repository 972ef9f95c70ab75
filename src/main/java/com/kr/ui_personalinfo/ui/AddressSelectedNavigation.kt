/*
 * Navigates to the addresses screen with the profile origin as its comeFrom query argument; the
 * clicked address is ignored, so every address leads to the same route.
 */
package com.kr.ui_personalinfo.ui

import androidx.navigation.NavController
import com.kr.core.ComeFrom
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress

internal class AddressSelectedNavigation(private val navController: NavController):
    (CustomAddress) -> Unit {
    override fun invoke(it: CustomAddress) {
        navController.navigate(Screens.ADDRESSES_SCREEN.name+"?comeFrom=${ComeFrom.PROFILE.comeFrom}")
    }

}
